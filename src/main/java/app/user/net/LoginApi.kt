/*
 * Retrofit declarations for the login flows: SMS codes and captchas, password and phone changes,
 * third-party phone binding, and password, SMS, token and WeChat login. Every call is a
 * form-encoded POST that returns an RxJava Single or Observable, so nothing is sent until
 * something subscribes. Paths that start with "/" resolve from the host root, while the others
 * resolve relative to the base URL's path.
 */
package app.user.net

import com.tellenix.bean.BaseEntry
import com.tellenix.bean.wechat.WeChatLoginResponse
import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.user.entity.AliLoginToken
import com.tellenix.ixbebex.user.entity.LoginResponse
import com.tellenix.ixbebex.user.entity.UserLoginResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {


    @FormUrlEncoded
    @POST("/api/v4.4.0/sendCode.do")
    fun sendCode(
        @Field("up") phone: String,
        @Field("companyType") companyType: String,
        @Field("operateType") type: String
    ): Single<HttpResult<String>>

    @FormUrlEncoded
    @POST("/api/v4.4.0/verificationCapt.do")
    fun verifyCaptcha(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("operateType") type: String
    ): Single<HttpResult<String>>

    @FormUrlEncoded
    @POST("/api/v4.4.0/getCapt.do")
    fun sendCaptcha(@Field("phone") phone: String, @Field("operateType") type: String): Single<HttpResult<String>>


    /**
     * The password travels in form field "apple", as it does in login.
     */
    @FormUrlEncoded
    @POST("/api/v4.4.0/changePwd.do")
    fun changePassword(
        @Field("username") userPhone: String,
        @Field("apple") password: String,
        @Field("vcode") code: String
    ): Single<HttpResult<Any>>

    @FormUrlEncoded
    @POST("/api/v4.4.0/updatePhone.do")
    fun updatePhone(
        @Field("username") userName: String,
        @Field("bindPhoneNumber") bindPhoneNum: String,
        @Field("vcode") code: String
    ): Single<HttpResult<Any>>

    /**
     * Returns an Observable, unlike the Single-based calls above it.
     */
    @FormUrlEncoded
    @POST("/api/v4.4.0/thirdBindMobile")
    fun bindThirdPhone(
        @Field("thirdId") thirdId: String,
        @Field("thirdType") thirdType: String,
        @Field("mobile") mobile: String,
        @Field("vcode") code: String
    ): Observable<HttpResult<String>>

    /**
     * Here the token goes in the form body, not in a header.
     */
    @FormUrlEncoded
    @POST("/mobileUser/v5.3.0/net/getYDMobile.do")
    fun getYdMobile(@Field("token") token: String): Observable<AliLoginToken>

    /**
     * Wrapped in a retrofit Response so callers can read the status and headers as well as the
     * body. Non-2xx replies arrive as a Response rather than as an error.
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/login.do")
    fun login(
        @Field("bindPhoneNumber") phoneNumber: String,
        @Field("apple") password: String,
        @Field("productType") subjectType: String,
        @Field("deviceType") deviceType: String,
        @Field("phoneId") deviceId: String
    ): Observable<Response<HttpResult<UserLoginResponse>>>


    /**
     * companyType has a default value but deviceId follows it, so callers that rely on the default
     * must pass deviceId by name.
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/smsRegisterOrLogin.do")
    fun loginBySms(
        @Field("bindPhoneNumber") phoneNumber: String,
        @Field("productType") subjectType: String,
        @Field("belonger") beLonger: String,
        @Field("deviceType") deviceType: String,
        @Field("channel") channel: String,
        @Field("loginType") loginType: String,
        @Field("vcode") code: String,
        @Field("companyType") companyType: String = "EVER_STAR",
        @Field("phoneId") deviceId: String
    ): Observable<Response<HttpResult<LoginResponse>>>


    /**
     * The token travels as an HTTP header, while profession is a form field.
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/getUserByToken.do")
    fun getUserByToken(@Field("profession") subjectType: String, @Header("token") token: String): Observable<HttpResult<UserInfo>>

    /**
     * Returns a BaseEntry wrapper rather than HttpResult.
     */
    @FormUrlEncoded
    @POST("/mobileUser/third/login")
    fun wechatLogin(
        @Field("thirdId") thirdId: String,
        @Field("thirdType") thirdType: String
    ): Single<BaseEntry<WeChatLoginResponse>>
}
