/*
 * Moshi-serialized payload that holds one non-null showRedTime string.
 */
package com.tellenix.ixbebex.home.learning.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HasLiveData(val showRedTime: String)
