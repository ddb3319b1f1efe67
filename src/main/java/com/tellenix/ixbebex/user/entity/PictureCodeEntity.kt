/*
 * Single-field immutable wrapper around one string, kept by @Keep from shrinking.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class PictureCodeEntity(
    val data: String //	图形验证码流
)
