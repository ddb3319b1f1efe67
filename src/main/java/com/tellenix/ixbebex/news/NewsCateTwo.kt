/*
 * Child channel decoded from childrenList entries, using the same JSON keys as NewsCateOne but
 * with a Long id.
 */
package com.tellenix.ixbebex.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NewsCateTwo(
        @param:Json(name = "channel_id")
        val id: Long,
        @param:Json(name = "channel_name")
        val name: String
) : Serializable
