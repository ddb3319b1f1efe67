/*
 * Value holder pairing a price id and product name with a received flag.
 */
package com.tellenix.ixbebex.home.learning

import androidx.annotation.Keep

@Keep
data class CourseTips(
    val isReceive: Boolean,
    val priceId: Int,
    val productName: String
)
