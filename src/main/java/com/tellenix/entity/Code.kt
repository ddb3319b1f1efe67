/*
 * Holds only the integer status code of a JSON response; isSuccess is true only for 200.
 */
package com.tellenix.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * 大部分的接口以json格式返回数据，并且
 * 以{"code":200,... }携带状态码，该类用于反序列化状态码。
 * 因此，若接口以json格式返回数据，可以先使用该类反序列化以判断是否成功
 */
data class Code(val code : Int) {
    fun isSuccess(): Boolean = code == 200
}
