/*
 * Describes one advertisement record with ten required fields, read from and written to JSON
 * through Moshi's generated adapter.
 */
package com.tellenix.ixbebex.push

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Ad(
    val content: String,
    val createTime: Long,
    val id: Int,
    val imgUrl: String,
    val indate: Long,
    val infinity: Boolean,
    val productType: String,
    val url: String,
    val userType: Int,
    val username: String
)
