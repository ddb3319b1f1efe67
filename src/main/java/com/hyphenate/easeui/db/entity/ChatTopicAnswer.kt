/*
 * Room row for one answer, keyed by message id plus username, so each user holds at most one
 * answer per message.
 */
package com.hyphenate.easeui.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "chat_topic_answer", primaryKeys = ["message_id", "username"])
data class ChatTopicAnswer(
    @ColumnInfo(name = "message_id") val messageId: String,
    @ColumnInfo(name = "username") val username: String,
    @ColumnInfo(name = "answer") val answer: String,
)
