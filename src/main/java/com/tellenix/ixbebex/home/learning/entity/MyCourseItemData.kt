/*
 * Course item record; Gson and Moshi both map the JSON key renovationUrl onto the nullable
 * applyUrl field.
 */
package com.tellenix.ixbebex.home.learning.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

@Keep
data class MyCourseItemData(

    val name: String,
    val memo: String,
    val price_id: Int,
    val adpic: String,
    @SerializedName("renovationUrl")
    @Json(name = "renovationUrl")
    val applyUrl: String?

)
