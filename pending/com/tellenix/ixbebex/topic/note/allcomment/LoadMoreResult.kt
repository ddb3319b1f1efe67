/*
 * Outcomes of a load-more request, each mapped to a refresh-layout call.
 */
package com.tellenix.ixbebex.topic.note.allcomment

import androidx.annotation.Keep

@Keep
enum class LoadMoreResult {
    NO_MORE, SUCCESS, FAILURE
}
