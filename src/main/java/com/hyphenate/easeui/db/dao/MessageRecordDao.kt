/*
 * Keeps one read-position row per conversation and user, holding the last read message id and its
 * read time. saveLastMsgRecord runs on the disk executor. The IGNORE insert creates the row only
 * when it is absent, and the conditional update then moves it forward only when the new read time
 * is later.
 */
package com.hyphenate.easeui.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.annotation.WorkerThread
import com.hyphenate.easeui.db.entity.MessageRecord
import com.tellenix.contract.util.AppExecutors
import timber.log.Timber

@Dao
interface MessageRecordDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun _insertMessageRecord(record: MessageRecord)

    @WorkerThread
    fun saveLastMsgRecord(record: MessageRecord) {
        // The work is queued and the method returns at once; any failure is only logged. Example:
        // with a stored read_time of 500, a record at 400 leaves the row unchanged, while one at
        // 900 overwrites both the id and the time.
        AppExecutors.getDiskIO().execute {
            try {
                _insertMessageRecord(record)
                _updateMessageRecord(
                    record.conversationId,
                    record.username,
                    record.lastMsgId,
                    record.readTime
                )
            } catch (e: Exception) {
                Timber.e(e, "保存最新一条消息已读记录失败," + record)
            }
        }
    }

    /**
     * Returns null when no row exists for the pair.
     */
    @Query("SELECT * FROM `message_record` WHERE `conversation_id` = :conversationId AND `username` = :username")
    fun getLastRecord(conversationId: String, username: String): MessageRecord?

    @Query("UPDATE `message_record` SET `last_msg_id` = :lastReadMsgId , `read_time` = :readTime " +
            "WHERE `conversation_id` = :conversationId AND `username` = :username " +
            "AND `read_time` < :readTime")
    /**
     * The strict less-than means an equal read time changes nothing.
     */
    fun _updateMessageRecord(
        conversationId: String,
        username: String,
        lastReadMsgId: String,
        readTime: Long,
    )

}
