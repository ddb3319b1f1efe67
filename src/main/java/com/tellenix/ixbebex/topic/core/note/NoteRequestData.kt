/*
 * Carries a question's note text; OperFlag defaults to 1 when omitted.
 */
package com.tellenix.ixbebex.topic.core.note

import androidx.annotation.Keep

@Keep
data class NoteRequestData(
    val QuestionId: String,
    val OperFlag: Int = 1,
    val MyNote: String
)
