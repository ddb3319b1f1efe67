/*
 * Models a response envelope of msg, code and a generic data payload; msg and code are required,
 * data may be null, and success means code 200.
 */
package com.tellenix.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
/**
 * 大部分的接口以json格式返回数据，并且
 * 以{"code":200, "msg":"", "data": data}的格式携带状态码和数据，该泛型类用于反序列化状态码和数据。
 * 因此，若接口以json格式返回数据，可以先使用该类反序列化以判断是否成功，并在成功的时候取出
 * data字段以再次解析并解析。
 */
data class HttpResult<T>(
    @JvmField val msg: String,
    @JvmField val code: Int,
    @JvmField val data: T?
) {
    /**
     * 判断服务器响应返回码
     *
     * @return true代表服务器响应成功，false代表服务器响应失败，具体存在异常你可以使用[msg]获取
     */
    fun isSuccess(): Boolean = code == 200
}
