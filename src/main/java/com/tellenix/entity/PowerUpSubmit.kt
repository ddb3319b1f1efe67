/*
 * Groups string fields for a submission; kstype defaults to "5" when not passed.
 */
package com.tellenix.entity

import androidx.annotation.Keep

@Keep
data class PowerUpSubmit(
	val ansow: String,
	val charpterId: String,
	val questionId: String,
	val questionBId: String,
	val kstype: String = "5"
)
