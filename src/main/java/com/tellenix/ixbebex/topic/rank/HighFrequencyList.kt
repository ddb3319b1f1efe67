/*
 * Holds the parsed high-frequency ranking as one list of questions.
 */
package com.tellenix.ixbebex.topic.rank

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HighFrequencyList(
        val topicDataList: List<HighFrequency>
)
