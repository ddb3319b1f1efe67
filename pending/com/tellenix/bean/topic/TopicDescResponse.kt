/*
 * Wraps the server's list of questions; the list itself may be null.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicDescResponse constructor(
    val quesAbbList: List<TopicDesc>?,
)
