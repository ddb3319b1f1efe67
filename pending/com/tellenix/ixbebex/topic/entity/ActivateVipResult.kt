/*
 * Holds the nullable success and error codes of a VIP activation response.
 */
package com.tellenix.ixbebex.topic.entity

import androidx.annotation.Keep

@Keep
data class ActivateVipResult(val success: Int?,val error: Int?)
