/*
 * Top-level channel decoded from JSON, holding an Int id, a name and an optional list of child
 * channels.
 */
package com.tellenix.ixbebex.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsCateOne(
        @param:Json(name = "channel_id")
        val id: Int,
        @param:Json(name = "channel_name")
        val name: String,
        @param:Json(name = "childrenList")
        val child: List<NewsCateTwo>?
)
