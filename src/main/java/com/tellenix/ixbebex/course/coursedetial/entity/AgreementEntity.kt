/*
 * Immutable response holding a success flag, message, numeric code and string data, kept by @Keep.
 */
package com.tellenix.ixbebex.course.coursedetial.entity

import androidx.annotation.Keep

@Keep
data class AgreementEntity(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: String
)
