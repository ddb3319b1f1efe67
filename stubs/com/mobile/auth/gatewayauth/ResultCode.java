// Stand-in for the carrier one-key login SDK (Aliyun number auth, com.mobile.auth.gatewayauth), which the
// registry does not serve. Only the members that com.tellenix.ixbebex.user.OneKeyLoginHelper calls.
package com.mobile.auth.gatewayauth;

/**
 * Result codes carried in the "code" field of the listener's JSON.
 */
public final class ResultCode {
    /** 获取 token 成功 */
    public static final String CODE_SUCCESS = "600000";
    /** 授权页已拉起 */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** 终端支持认证 */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    /** 未检测到 sim 卡 */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** 移动网络未开启 */
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    /** 无法判断运营商 */
    public static final String CODE_ERROR_UNKNOWN_OPERATOR = "600004";
    /** 获取 token 失败 */
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    /** 用户取消登录 */
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private ResultCode() {
    }
}
