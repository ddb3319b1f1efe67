/*
 * Deletes rows of em_invite_message, either where a chosen column equals a value or all at once.
 * delete first checks the column name against a fixed list, then puts it into the SQL text and
 * binds the value as a parameter. clear reuses one shared prepared statement.
 */
package com.hyphenate.easeui.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of InviteMessageDao. The column of delete must be one of the table's columns; the
 * value is bound as a parameter.
 */
@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class InviteMessageDao_Impl implements InviteMessageDao {
  // This list must match the columns of the InviteMessage entity; a column not listed here cannot
  // be used with delete.
  private static final List<String> COLUMNS = Arrays.asList("id", "from", "time", "reason", "type", "status",
      "groupId", "groupName", "groupInviter", "isUnread");

  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public InviteMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM em_invite_message";
      }
    };
  }

  @Override
  public void delete(String column, String value) {
    // The name is pasted into the SQL, so any name outside the list is rejected here, before any
    // statement is compiled.
    if (!COLUMNS.contains(column)) {
      throw new IllegalArgumentException("no such column in em_invite_message: " + column);
    }
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM em_invite_message WHERE `" + column + "` = ?");
    // A null value is bound as NULL. Since = NULL is never true in SQL, such a call deletes no
    // rows.
    if (value == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, value);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
