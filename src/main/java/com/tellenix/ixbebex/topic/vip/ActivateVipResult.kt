/*
 * Nullable success and error integers, kept from code shrinking by @Keep.
 */
package com.tellenix.ixbebex.topic.vip

import androidx.annotation.Keep

@Keep
data class ActivateVipResult(
    val success: Int?,
    val error: Int?
)
