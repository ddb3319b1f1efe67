/*
 * Wraps a native decoding routine, mapping blank input, a null native result or any thrown
 * exception to an empty string.
 */
package com.tellenix.ixbebex.topic.core.parse

import timber.log.Timber
import java.io.UnsupportedEncodingException

object TopicDecoder {
    init {
        // Runs on first access to the object, binding decodeStr before any decode call.
        System.loadLibrary("xtk_core")
    }
    /**
     * 解码数据，输入为空或解码失败时返回空字符串。
     *
     * @param src 要解码的数据。
     * @return 解码后的数据。
     */
    fun decode(src:String ?):String {
        val input = src?.trim()
        if (input.isNullOrEmpty()){
            return ""
        }
        return try {
            decodeStr(input)?: ""
        } catch (e: Exception) {
            Timber.e(e,"解码失败")
            ""
        }
    }

    @Throws(UnsupportedEncodingException::class)
    private external fun decodeStr(src:String):String ?
}
