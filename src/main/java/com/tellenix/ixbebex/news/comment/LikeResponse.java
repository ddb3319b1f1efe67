/*
 * Like-request response; isSuccess holds only when code equals the string "200", so a null code
 * gives false.
 */
package com.tellenix.ixbebex.news.comment;

import androidx.annotation.Keep;

import org.apache.commons.lang3.StringUtils;

@Keep
public class LikeResponse {
    public String code;

    public boolean isSuccess(){
        return StringUtils.equals(code,"200");
    }
}
