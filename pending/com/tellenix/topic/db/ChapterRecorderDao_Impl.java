/*
 * Carries out each query of the chapter_recorder data access class against a RoomDatabase. Writes
 * run through reusable statements built once in the constructor: an insert adapter that binds all
 * fourteen columns in a fixed order, and four shared DELETE statements, each acquired, bound,
 * executed inside a transaction and released. Reads build a pooled RoomSQLiteQuery per call, bind
 * the arguments, look up each column index by name and copy each row into a new ChapterRecorder.
 * Along the way the mode is turned through TopicDatabaseConverter and the two flags through 0/1
 * integers. updateChapterRecorders wraps its parent's delete-then-insert in an outer transaction.
 */
package com.tellenix.topic.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tellenix.enumerate.DoTopicInfoSerializeType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class ChapterRecorderDao_Impl extends ChapterRecorderDao {
  // All transactions opened here go through this one database, so nested calls, such as the delete
  // and insert inside updateChapterRecorders, join the outer transaction.
  private final RoomDatabase __db;

  // Holds one INSERT OR REPLACE statement that is reused for every row it is given, whether a
  // single recorder or a list.
  private final EntityInsertionAdapter __insertionAdapterOfChapterRecorder;

  // Deletes one row by its full four-column key; used by the four-argument delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes every row of one mode for a user and product; used by the three-argument delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Deletes every row for a user and product; used by the two-argument delete and therefore by
  // updateChapterRecorders.
  private final SharedSQLiteStatement __preparedStmtOfDelete_2;

  // Empties the whole table with no filter.
  private final SharedSQLiteStatement __preparedStmtOfDrop;

  public ChapterRecorderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders are bound by position, so the column list in the query and the index order in
    // bind must stay in step; adding a column means changing both.
    this.__insertionAdapterOfChapterRecorder = new EntityInsertionAdapter<ChapterRecorder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chapter_recorder`(`username`,`product_type`,`id`,`topic_mode`,`correct_count`,`not_answer_count`,`topic_count`,`position`,`chapter_name`,`has_submit`,`start_time`,`duration`,`end_time`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterRecorder value) {
        // Null string fields are bound as SQL NULL, since bindString cannot take null.
        if (value.username == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.username);
        }
        if (value.productType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.productType);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        // The mode enum goes through TopicDatabaseConverter to a long in column 4; the read paths
        // turn the stored integer back with toTopicInfoSerializeType, so the two conversions must
        // agree.
        stmt.bindLong(4, TopicDatabaseConverter.fromDoTopicSerialize(value.topicMode));
        stmt.bindLong(5, value.correctCount);
        stmt.bindLong(6, value.notAnswerCount);
        stmt.bindLong(7, value.topicCount);
        stmt.bindLong(8, value.position);
        if (value.chapterName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.chapterName);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
        _tmp = value.hasSubmit ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.startTime);
        stmt.bindLong(12, value.duration);
        stmt.bindLong(13, value.endTime);
        final int _tmp_1;
        // Same 1/0 encoding for sync, which queryNotSyncRecords compares against 0.
        _tmp_1 = value.sync ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
      }
    };
    // Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
    // returns for reuse.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfDrop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter_recorder";
        return _query;
      }
    };
  }

  @Override
  public void insertOrReplace(ChapterRecorder recorder) {
    // Running the insert inside a transaction means the row is either fully written or not at all;
    // endTransaction in finally rolls back if setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapterRecorder.insert(recorder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(List<ChapterRecorder> recorders) {
    __db.beginTransaction();
    try {
      // All rows of the list go in under one transaction, so a failure partway through rolls back
      // the rows already inserted by this call. An empty list writes nothing.
      __insertionAdapterOfChapterRecorder.insert(recorders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String username, String productType) {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_2.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL, and because username = NULL is never true in SQL, no row
      // is deleted in that case.
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      // The index is set by hand for each placeholder and must match the order of the ? marks in
      // the DELETE text.
      _argIndex = 2;
      if (productType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productType);
      }
      // Deletes zero or more rows; the row count that executeUpdateDelete returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_2.release(_stmt);
    }
  }

  @Override
  public void delete(String username, String productType, DoTopicInfoSerializeType topicMode) {
    // Same acquire, bind, execute and release pattern as the two-argument delete, with the mode
    // bound third.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      _argIndex = 2;
      if (productType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productType);
      }
      _argIndex = 3;
      // The mode is converted the same way as on insert, so only rows written with this enum value
      // match.
      _stmt.bindLong(_argIndex, TopicDatabaseConverter.fromDoTopicSerialize(topicMode));
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  @Override
  public void delete(String username, String productType, DoTopicInfoSerializeType topicMode,
      String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (username == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, username);
      }
      _argIndex = 2;
      if (productType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, productType);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, TopicDatabaseConverter.fromDoTopicSerialize(topicMode));
      _argIndex = 4;
      // A null id binds NULL, which id = NULL never matches, so the call deletes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // With all four key columns bound, at most one row matches, because together they form the
      // primary key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  void drop() {
    // The DELETE has no filter, so rows of every user and product are removed, synced or not.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDrop.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDrop.release(_stmt);
    }
  }

  @Override
  long count() {
    final String _sql = "SELECT COUNT(*) FROM chapter_recorder";
    // There are no arguments to bind, hence the zero passed to acquire; the pooled query is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // COUNT(*) yields one row even on an empty table, giving 0; the else branch only covers a
      // cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both in finally, so both are
      // freed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChapterRecorder query(String username, String productType,
      DoTopicInfoSerializeType topicMode, String id) {
    final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?";
    // The 4 is the number of ? marks in the SQL, and the pooled query sizes its argument slots by
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, TopicDatabaseConverter.fromDoTopicSerialize(topicMode));
    _argIndex = 4;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs only after all four arguments are bound; the cursor and the pooled statement
    // are both released in finally, even if reading throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading, so a renamed or missing column
      // throws IllegalArgumentException here instead of yielding the wrong value.
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("product_type");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicMode = _cursor.getColumnIndexOrThrow("topic_mode");
      final int _cursorIndexOfCorrectCount = _cursor.getColumnIndexOrThrow("correct_count");
      final int _cursorIndexOfNotAnswerCount = _cursor.getColumnIndexOrThrow("not_answer_count");
      final int _cursorIndexOfTopicCount = _cursor.getColumnIndexOrThrow("topic_count");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      final int _cursorIndexOfHasSubmit = _cursor.getColumnIndexOrThrow("has_submit");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final ChapterRecorder _result;
      // Only the first row is read, since the four-column key allows at most one match. No row
      // gives null, so callers must check.
      if(_cursor.moveToFirst()) {
        _result = new ChapterRecorder();
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.productType = _cursor.getString(_cursorIndexOfProductType);
        _result.id = _cursor.getString(_cursorIndexOfId);
        // Reads the stored integer and turns it back into the enum with the converter that wrote
        // it.
        _result.topicMode =TopicDatabaseConverter.toTopicInfoSerializeType(_cursor.getInt(_cursorIndexOfTopicMode));
        _result.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _result.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
        _result.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSubmit);
        // Any nonzero stored value counts as true, so a row holding 2 still reads as submitted.
        _result.hasSubmit = _tmp != 0;
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _result.sync = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChapterRecorder queryLatest(String username, String productType,
      DoTopicInfoSerializeType topicMode) {
    // end_time DESC with LIMIT 1 picks the row with the largest end time; for example, rows ending
    // at 100 and 250 return the one at 250. Which row comes back when several share that largest
    // value is not defined.
    final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? ORDER BY end_time DESC LIMIT 1";
    // Three ? marks, so three argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, TopicDatabaseConverter.fromDoTopicSerialize(topicMode));
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("product_type");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicMode = _cursor.getColumnIndexOrThrow("topic_mode");
      final int _cursorIndexOfCorrectCount = _cursor.getColumnIndexOrThrow("correct_count");
      final int _cursorIndexOfNotAnswerCount = _cursor.getColumnIndexOrThrow("not_answer_count");
      final int _cursorIndexOfTopicCount = _cursor.getColumnIndexOrThrow("topic_count");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      final int _cursorIndexOfHasSubmit = _cursor.getColumnIndexOrThrow("has_submit");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final ChapterRecorder _result;
      // Gives null when the user, product and mode have no rows at all.
      if(_cursor.moveToFirst()) {
        _result = new ChapterRecorder();
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.productType = _cursor.getString(_cursorIndexOfProductType);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.topicMode = TopicDatabaseConverter.toTopicInfoSerializeType(_cursor.getInt(_cursorIndexOfTopicMode));
        _result.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _result.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
        _result.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSubmit);
        _result.hasSubmit = _tmp != 0;
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _result.sync = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChapterRecorder queryLatestPracticeOrExam(String username, String productType) {
    // The mode is matched against the literal stored values 1 and 2 rather than a bound argument,
    // so those numbers must stay in step with what TopicDatabaseConverter writes; only user and
    // product take ? marks.
    final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode in (1,2) ORDER BY end_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("product_type");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicMode = _cursor.getColumnIndexOrThrow("topic_mode");
      final int _cursorIndexOfCorrectCount = _cursor.getColumnIndexOrThrow("correct_count");
      final int _cursorIndexOfNotAnswerCount = _cursor.getColumnIndexOrThrow("not_answer_count");
      final int _cursorIndexOfTopicCount = _cursor.getColumnIndexOrThrow("topic_count");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      final int _cursorIndexOfHasSubmit = _cursor.getColumnIndexOrThrow("has_submit");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      final ChapterRecorder _result;
      // Returns null when no row has mode value 1 or 2, as the @Nullable on the abstract method
      // declares.
      if(_cursor.moveToFirst()) {
        _result = new ChapterRecorder();
        _result.username = _cursor.getString(_cursorIndexOfUsername);
        _result.productType = _cursor.getString(_cursorIndexOfProductType);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.topicMode = TopicDatabaseConverter.toTopicInfoSerializeType(_cursor.getInt(_cursorIndexOfTopicMode));
        _result.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _result.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
        _result.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
        _result.position = _cursor.getInt(_cursorIndexOfPosition);
        _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSubmit);
        _result.hasSubmit = _tmp != 0;
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.duration = _cursor.getLong(_cursorIndexOfDuration);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _result.sync = _tmp_1 != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterRecorder> queryNotSyncRecords(String username, String productType) {
    // sync is stored as 0 or 1, so sync = 0 selects rows not yet marked synced, such as ones
    // inserted with the default false.
    final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND sync =0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("product_type");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicMode = _cursor.getColumnIndexOrThrow("topic_mode");
      final int _cursorIndexOfCorrectCount = _cursor.getColumnIndexOrThrow("correct_count");
      final int _cursorIndexOfNotAnswerCount = _cursor.getColumnIndexOrThrow("not_answer_count");
      final int _cursorIndexOfTopicCount = _cursor.getColumnIndexOrThrow("topic_count");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      final int _cursorIndexOfHasSubmit = _cursor.getColumnIndexOrThrow("has_submit");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final int _cursorIndexOfSync = _cursor.getColumnIndexOrThrow("sync");
      // The list is sized from the cursor count so it needs no growth; no rows give an empty list
      // rather than null.
      final List<ChapterRecorder> _result = new ArrayList<ChapterRecorder>(_cursor.getCount());
      // moveToNext from the start position visits every row in the order SQLite returns them, and
      // with no ORDER BY that order is not fixed.
      while(_cursor.moveToNext()) {
        final ChapterRecorder _item;
        _item = new ChapterRecorder();
        _item.username = _cursor.getString(_cursorIndexOfUsername);
        _item.productType = _cursor.getString(_cursorIndexOfProductType);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.topicMode =TopicDatabaseConverter.toTopicInfoSerializeType(_cursor.getInt(_cursorIndexOfTopicMode));
        _item.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        _item.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
        _item.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.chapterName = _cursor.getString(_cursorIndexOfChapterName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasSubmit);
        _item.hasSubmit = _tmp != 0;
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSync);
        _item.sync = _tmp_1 != 0;
        // Each row gets its own ChapterRecorder, so no object is shared between items of the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateChapterRecorders(String username, String productType,
      List<ChapterRecorder> list) {
    // The outer transaction makes the parent's delete and insert one unit: their own transactions
    // nest inside it, so if insertOrReplace throws, the delete is rolled back too and the old rows
    // remain.
    __db.beginTransaction();
    try {
      // Runs the abstract class's concrete body, which calls back into this class's delete and
      // insertOrReplace.
      super.updateChapterRecorders(username, productType, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
