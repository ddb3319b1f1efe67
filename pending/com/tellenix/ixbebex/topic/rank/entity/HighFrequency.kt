/*
 * Holds one JSON field, topicDataList, a list of topic-entity HighFrequency items.
 */
package com.tellenix.ixbebex.topic.rank.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HighFrequency(val topicDataList: List<com.tellenix.ixbebex.topic.entity.HighFrequency>)
