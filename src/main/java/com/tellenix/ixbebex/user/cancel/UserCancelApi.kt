package com.tellenix.ixbebex.user.cancel

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both calls are form-encoded POSTs and default companyType to "EVER_STAR". getVerifyCode also
 * defaults operateType to "CANCELLATION_USER" for account cancellation.
 */
interface UserCancelApi {

    /**
     * 发送验证码
     * @param phone  电话号码
     * @param companyType 公司类型
     * @param type 操作类型,账号注销为: "CANCELLATION_USER"
     */
    @POST("api/v4.4.0/sendCode.do")
    @FormUrlEncoded
    suspend fun getVerifyCode(
        @Field("up") phone: String,
        @Field("companyType") companyType: String = "EVER_STAR",
        @Field("operateType") type: String = "CANCELLATION_USER",
    ): HttpResult<Unit>

    /**
     * 执行账号注销
     * @param bindPhoneNumber 手机号
     * @param verifyCode 验证码
     * @param companyType 公司类型
     */
    @POST("api/v4.9.0/cancellationUser.do")
    @FormUrlEncoded
    suspend fun performCancel(
        @Field("bindPhoneNumber") bindPhoneNumber: String,
        @Field("vcode") verifyCode: String,
        @Field("companyType") companyType: String = "EVER_STAR",
    ): HttpResult<Unit>


}
