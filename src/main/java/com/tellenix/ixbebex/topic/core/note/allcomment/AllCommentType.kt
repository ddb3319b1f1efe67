/*
 * Identifies which control on a comment row was tapped.
 */
package com.tellenix.ixbebex.topic.core.note.allcomment

import androidx.annotation.Keep

@Keep
enum class AllCommentType {
    LIKE, MENU, LOOK_UP
}
