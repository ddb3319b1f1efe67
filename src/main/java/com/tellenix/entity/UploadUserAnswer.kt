/*
 * Response whose ret string means success only when it is exactly "true".
 */
package com.tellenix.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UploadUserAnswer(val ret: String) {
    fun isSuccess(): Boolean = ret == "true"
}
