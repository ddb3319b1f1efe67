/*
 * Two click kinds, one for each topic-type entry.
 */
package com.tellenix.ixbebex.home.topic

import androidx.annotation.Keep

@Keep
enum class TopicTypeClickType {
    POWER_UP,
    START_NOMINATION,
}
