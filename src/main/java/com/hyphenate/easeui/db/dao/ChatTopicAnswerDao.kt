/*
 * Stores one answer per message and user in chat_topic_answer. saveAnswer wraps the fields in an
 * entity, and the REPLACE insert overwrites any earlier answer for the same pair.
 */
package com.hyphenate.easeui.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.hyphenate.easeui.db.entity.ChatTopicAnswer

@Dao
interface ChatTopicAnswerDao {

    /**
     * Returns null when that user has no answer for the message.
     */
    @Query("SELECT `answer` from `chat_topic_answer` WHERE `message_id` = :messageId and `username` = :username")
    fun queryAnswer(messageId: String, username: String): String?

    fun saveAnswer(messageId: String, username: String, answer: String) {
        _saveAnswer(ChatTopicAnswer(messageId, username, answer))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun _saveAnswer(chatTopicAnswer: ChatTopicAnswer)

}
