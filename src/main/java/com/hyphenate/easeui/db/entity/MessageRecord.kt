/*
 * Room row for a user's read position in a conversation, keyed by conversation id plus username.
 * readTime is the value the DAO's update compares to decide whether lastMsgId moves forward.
 */
package com.hyphenate.easeui.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "message_record", primaryKeys = ["conversation_id", "username"])
data class MessageRecord(
    @ColumnInfo(name = "conversation_id")
    val conversationId: String,
    /**
     * 消息接收人
     */
    @ColumnInfo(name = "username")
    val username: String,
    /**
     * 已读的最后一条消息的id
     */
    @ColumnInfo(name = "last_msg_id")
    val lastMsgId: String,
    @ColumnInfo(name = "read_time")
    val readTime: Long
)
