/*
 * Writes and reads rows of em_users for EmUserEntity. insertUsers binds every field of each entity
 * into one INSERT OR REPLACE statement, all inside one transaction. getAllUsers maps each row back
 * through the entity's setters. Nullable text columns go through bindNullable on the way in and
 * string on the way out, so a null field stays null across a round trip.
 */
package com.hyphenate.easeui.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hyphenate.easeui.db.entity.EmUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of EmUserDao: the insert replaces a user with the same username.
 */
@SuppressWarnings({"unchecked", "deprecation", "TryFinallyCanBeTryWithResources"})
public final class EmUserDao_Impl implements EmUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders, in the same order as the bind indexes below; adding a
        // column means updating both.
        return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        // username is the primary key and is bound with bindString, which rejects null, so it must
        // be set.
        stmt.bindString(1, value.getUsername());
        bindNullable(stmt, 2, value.getNickname());
        bindNullable(stmt, 3, value.getInitialLetter());
        bindNullable(stmt, 4, value.getAvatar());
        // contact and gender are ints widened to long; the two timestamps are already longs.
        stmt.bindLong(5, value.getContact());
        stmt.bindLong(6, value.getLastModifyTimestamp());
        stmt.bindLong(7, value.getModifyInitialLetterTimestamp());
        bindNullable(stmt, 8, value.getEmail());
        bindNullable(stmt, 9, value.getPhone());
        stmt.bindLong(10, value.getGender());
        bindNullable(stmt, 11, value.getSign());
        bindNullable(stmt, 12, value.getBirth());
        bindNullable(stmt, 13, value.getExt());
      }
    };
  }

  // Needed because bindString does not accept null; a null value is stored as SQL NULL instead.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertUsers(List<EmUserEntity> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any row rolls back the
      // batch. An empty list commits no rows.
      __insertionAdapterOfEmUserEntity.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EmUserEntity> getAllUsers() {
    final String _sql = "SELECT * FROM em_users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<EmUserEntity> _result = new ArrayList<EmUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column indexes are looked up by name for every row, so the mapping does not depend on
        // the column order of SELECT *.
        final EmUserEntity _item = new EmUserEntity(_cursor.getString(_cursor.getColumnIndexOrThrow("username")));
        _item.setNickname(string(_cursor, "nickname"));
        _item.setInitialLetter(string(_cursor, "initialLetter"));
        _item.setAvatar(string(_cursor, "avatar"));
        _item.setContact(_cursor.getInt(_cursor.getColumnIndexOrThrow("contact")));
        _item.setLastModifyTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("lastModifyTimestamp")));
        _item.setModifyInitialLetterTimestamp(_cursor.getLong(_cursor.getColumnIndexOrThrow("modifyInitialLetterTimestamp")));
        _item.setEmail(string(_cursor, "email"));
        _item.setPhone(string(_cursor, "phone"));
        _item.setGender(_cursor.getInt(_cursor.getColumnIndexOrThrow("gender")));
        _item.setSign(string(_cursor, "sign"));
        _item.setBirth(string(_cursor, "birth"));
        _item.setExt(string(_cursor, "ext"));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Checks isNull first so that a NULL cell always maps to a Java null. Throws if the column is
  // missing from the cursor.
  private static String string(Cursor cursor, String column) {
    int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
