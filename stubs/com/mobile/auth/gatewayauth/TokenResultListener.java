// Stand-in for the carrier one-key login SDK (Aliyun number auth, com.mobile.auth.gatewayauth), which the
// registry does not serve. Only the members that com.tellenix.ixbebex.user.OneKeyLoginHelper calls.
package com.mobile.auth.gatewayauth;

/**
 * Receives every result of {@link PhoneNumberAuthHelper} as a JSON string; read it with
 * {@link com.mobile.auth.gatewayauth.model.TokenRet#fromJson(String)}.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
