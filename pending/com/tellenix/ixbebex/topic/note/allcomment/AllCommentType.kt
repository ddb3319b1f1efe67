/*
 * Kinds of row action that a comment adapter reports to its listener.
 */
package com.tellenix.ixbebex.topic.note.allcomment

import androidx.annotation.Keep

@Keep
enum class AllCommentType {
    LIKE, MENU, LOOK_UP
}
