// Stand-in for the carrier one-key login SDK (Aliyun number auth, com.mobile.auth.gatewayauth), which the
// registry does not serve. Only the members that com.tellenix.ixbebex.user.OneKeyLoginHelper calls.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One result of the SDK, parsed from the JSON string handed to TokenResultListener.
 */
public class TokenRet {
    private String code = "";
    private String msg = "";
    private String token = "";

    /**
     * Returns null when the string is not a JSON object.
     */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = object.optString("code");
            ret.msg = object.optString("msg");
            ret.token = object.optString("token");
            return ret;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
