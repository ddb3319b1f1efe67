/*
 * Exchanges an authorization code for a WxToken and fetches WxUserInfo with an access token,
 * through suspend Retrofit calls whose absolute URLs make Retrofit ignore any base URL.
 */
package com.tellenix.ixbebex.user.userinfo

import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatApi {
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&grant_type=authorization_code&secret=YOUR_WECHAT_APP_SECRET")
    suspend fun getWxAccessToken(
        @Query("code") authCode: String,
    ): WxToken

    @GET("https://api.weixin.qq.com/sns/userinfo?openid=YOUR_WECHAT_APP_ID")
    suspend fun getWxUserInfo(
        @Query("access_token") authToken: String,
    ): WxUserInfo
}
