/*
 * Carries a question id, note text and operation flag, defaulting to 1.
 */
package com.tellenix.ixbebex.topic.entity

import androidx.annotation.Keep

/**
 * Keeps the class and its field names intact through code shrinking.
 */
@Keep

data class NoteRequestData(
    val QuestionId: String,
    val OperFlag: Int = 1,
    val MyNote: String,
)
