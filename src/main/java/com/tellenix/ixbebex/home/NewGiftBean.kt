/*
 * Gift data with nullable fields and defaults, kept by @Keep through shrinking.
 */
package com.tellenix.ixbebex.home

import androidx.annotation.Keep

@Keep
data class NewGiftBean(
    val imgUrl: String? = null,
    val h5Url: String? = null,
    val code: String? = null,
    val status: Int = 0,
)
