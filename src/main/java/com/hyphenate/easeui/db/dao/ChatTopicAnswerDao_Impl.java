/*
 * Stores and reads one text answer per message and user in the chat_topic_answer table.
 * _saveAnswer runs the insert inside its own transaction. queryAnswer looks up the answer for a
 * given message id and username pair.
 */
package com.hyphenate.easeui.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.db.entity.ChatTopicAnswer;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ChatTopicAnswerDao: one answer per message and user, a new one replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class ChatTopicAnswerDao_Impl implements ChatTopicAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatTopicAnswer> __insertionAdapterOfChatTopicAnswer;

  public ChatTopicAnswerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatTopicAnswer = new EntityInsertionAdapter<ChatTopicAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving again for the same key overwrites the earlier answer
        // instead of failing.
        return "INSERT OR REPLACE INTO `chat_topic_answer` (`message_id`,`username`,`answer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatTopicAnswer value) {
        // All three values are bound with bindString, which rejects null, so every field must be
        // set before saving.
        stmt.bindString(1, value.getMessageId());
        stmt.bindString(2, value.getUsername());
        stmt.bindString(3, value.getAnswer());
      }
    };
  }

  @Override
  public void _saveAnswer(ChatTopicAnswer chatTopicAnswer) {
    // The call throws if made from a suspended coroutine transaction. The insert then runs in a
    // transaction that commits only if insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatTopicAnswer.insert(chatTopicAnswer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String queryAnswer(String messageId, String username) {
    final String _sql = "SELECT `answer` from `chat_topic_answer` WHERE `message_id` = ? and `username` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, messageId);
    _statement.bindString(2, username);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first row is read. Both "no row" and "a NULL answer" give null, so callers cannot
      // tell them apart.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
