/*
 * Keeps, for each conversation and user, the id of the last read message and the time it was read,
 * in message_record. _insertMessageRecord creates a row only if none exists for its key, and
 * _updateMessageRecord then advances that row. getLastRecord reads the row back. Recording a read
 * needs both calls, insert then update, because the insert alone never changes an existing row and
 * the update alone never creates one.
 */
package com.hyphenate.easeui.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.db.entity.MessageRecord;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MessageRecordDao: the insert leaves an existing row alone; the update only
 * moves read_time forward.
 */
@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class MessageRecordDao_Impl implements MessageRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageRecord> __insertionAdapterOfMessageRecord;

  private final SharedSQLiteStatement __preparedStmtOf_updateMessageRecord;

  public MessageRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRecord = new EntityInsertionAdapter<MessageRecord>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means that when the row's key already exists, the insert is skipped silently
        // and the stored values are kept.
        return "INSERT OR IGNORE INTO `message_record` (`conversation_id`,`username`,`last_msg_id`,`read_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRecord value) {
        // The four values are bound with bindString or bindLong, so the three strings must not be
        // null.
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getUsername());
        stmt.bindString(3, value.getLastMsgId());
        stmt.bindLong(4, value.getReadTime());
      }
    };
    this.__preparedStmtOf_updateMessageRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The read_time < ? guard makes the update one-way. With 1000 stored, a readTime of 900 or
        // 1000 changes nothing, while 1200 sets both last_msg_id and read_time.
        return "UPDATE `message_record` SET `last_msg_id` = ? , `read_time` = ? WHERE `conversation_id` = ? AND `username` = ? AND `read_time` < ?";
      }
    };
  }

  @Override
  public void _insertMessageRecord(MessageRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void _updateMessageRecord(String conversationId, String username, String lastReadMsgId, long readTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired once and handed back in the finally block, so it is
    // returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateMessageRecord.acquire();
    // The named arguments appear in the SQL as lastReadMsgId, readTime, conversationId, username,
    // readTime; Room binds each occurrence in that order.
    _stmt.bindString(1, lastReadMsgId);
    _stmt.bindLong(2, readTime);
    _stmt.bindString(3, conversationId);
    _stmt.bindString(4, username);
    _stmt.bindLong(5, readTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateMessageRecord.release(_stmt);
    }
  }

  @Override
  public MessageRecord getLastRecord(String conversationId, String username) {
    final String _sql = "SELECT * FROM `message_record` WHERE `conversation_id` = ? AND `username` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, conversationId);
    _statement.bindString(2, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfConversationId = _cursor.getColumnIndexOrThrow("conversation_id");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfLastMsgId = _cursor.getColumnIndexOrThrow("last_msg_id");
      final int _cursorIndexOfReadTime = _cursor.getColumnIndexOrThrow("read_time");
      final MessageRecord _result;
      // Only the first matching row is used; with no row the result is null.
      if(_cursor.moveToFirst()) {
        // Text columns are read without NULL checks, since the insert always binds them as
        // strings.
        _result = new MessageRecord(_cursor.getString(_cursorIndexOfConversationId), _cursor.getString(_cursorIndexOfUsername),
            _cursor.getString(_cursorIndexOfLastMsgId), _cursor.getLong(_cursorIndexOfReadTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
