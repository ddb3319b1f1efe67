/*
 * Holds an id and state pair, and @Keep keeps code shrinking from removing it.
 */
package com.tellenix.ixbebex.topic.entity

import androidx.annotation.Keep

@Keep
data class TopicWrongJson(val id: Int, val state: Int)
