/*
 * Holds the user id and signing salt that AudioUrlTask adds to each signed API request.
 */
package com.tellenix.ixbebex.topic.core.cell;

class ApiConstants {
    /**
     * 接口请求使用的 userid
     */
    public static final String userId = "YOUR_USER_ID";

    /**
     * 加盐签名，与服务器匹配
     */
    public static final String signSalt = "YOUR_SIGN_SALT";
}
