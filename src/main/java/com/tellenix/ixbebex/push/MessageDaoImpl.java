/*
 * Implements each MessageDao method on the given RoomDatabase. Writes go through three helpers
 * built in the constructor: an insertion adapter (INSERT OR REPLACE), an update adapter (UPDATE OR
 * ABORT by id) and a reusable prepared statement for markAllRead. Reads acquire a pooled
 * RoomSQLiteQuery, bind three arguments, walk the cursor, and close the cursor and release the
 * query in finally. Bind positions must match the order of the ? placeholders in each SQL text;
 * swapping two of them stores or filters on the wrong column without any error.
 */
package com.tellenix.ixbebex.push;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MessageDao over one RoomDatabase, in the form Room generates. Every write runs inside
 * a transaction that commits only if the whole write finishes. Reads run outside any transaction.
 */
public final class MessageDaoImpl implements MessageDao {
    private final RoomDatabase __db;

    /**
     * Both adapters bind through bindMessage, so positions 1 to 12 mean the same column in insert
     * and in update.
     */
    private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

    private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

    private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

    /**
     * Builds the statement helpers once; every call on this DAO reuses them.
     */
    public MessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Used by insert. REPLACE removes a stored row with the same id before inserting, so a
        // repeated id replaces the row and does not fail.
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `push_message` (`id`,`username`,`product_type`,`url`,`content`,`img_url`,`create_time`,`indate`,`infinity`,`read`,`had_service`,`user_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                bindMessage(stmt, value);
            }
        };
        // Used by markRead. It rewrites every column, id included, of the row whose id matches; OR
        // ABORT makes a constraint failure undo just this statement.
        this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `push_message` SET `id` = ?,`username` = ?,`product_type` = ?,`url` = ?,`content` = ?,`img_url` = ?,`create_time` = ?,`indate` = ?,`infinity` = ?,`read` = ?,`had_service` = ?,`user_type` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                bindMessage(stmt, value);
                // The 13th placeholder is the key of the row to update.
                if (value.id == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.id);
                }
            }
        };
        // Keeps the markAllRead statement for reuse; every acquire has to be paired with a
        // release.
        this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE push_message SET read=1 WHERE product_type=? AND (username IS NULL OR username='' OR username=?) AND (user_type=0 OR user_type=(CASE WHEN ? THEN 1 ELSE 2 END))";
                return _query;
            }
        };
    }

    /**
     * Binds the twelve columns in table order, indexes 1 to 12. Booleans are stored as 1 or 0.
     */
    private static void bindMessage(SupportSQLiteStatement stmt, Message value) {
        // A null String field is bound as SQL NULL; the long and int fields are bound as they are.
        if (value.id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.id);
        }
        if (value.username == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.username);
        }
        if (value.productType == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.productType);
        }
        if (value.url == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.url);
        }
        if (value.content == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.content);
        }
        if (value.imgUrl == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.imgUrl);
        }
        stmt.bindLong(7, value.createTime);
        stmt.bindLong(8, value.indate);
        stmt.bindLong(9, value.infinity ? 1 : 0);
        stmt.bindLong(10, value.read ? 1 : 0);
        stmt.bindLong(11, value.hadService ? 1 : 0);
        stmt.bindLong(12, value.userType);
    }

    @Override
    public void insert(Message message) {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // row back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markRead(Message message) {
        __db.beginTransaction();
        try {
            // Runs the update for this one entity; if no row has its id, nothing changes and no
            // error is raised.
            __updateAdapterOfMessage.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void markAllRead(String username, boolean havePrivateService, String productType) {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // is returned even when the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
        __db.beginTransaction();
        try {
            // The SQL names product_type first, then username, then the service flag.
            if (productType == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, productType);
            }
            if (username == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, username);
            }
            // true binds 1, so the CASE picks user_type 1; false binds 0 and picks 2.
            _stmt.bindLong(3, havePrivateService ? 1 : 0);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMarkAllRead.release(_stmt);
        }
    }

    @Override
    public List<Message> getMessages(String username, boolean havePrivateService, String productType) {
        // This string is the SQL that runs, so changing the filter only in MessageDao's annotation
        // does not change this method.
        final String _sql = "SELECT * FROM push_message WHERE product_type=? AND (username IS NULL OR username='' OR username=?) AND (user_type=0 OR user_type=(CASE WHEN ? THEN 1 ELSE 2 END)) AND (infinity=1 OR indate>strftime('%s','now')*1000) ORDER BY create_time DESC";
        // Pooled query with room for three arguments, matching the three ? in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (productType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productType);
        }
        if (username == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, username);
        }
        _statement.bindLong(3, havePrivateService ? 1 : 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Resolved by name once before the loop; a missing column throws instead of reading
            // the wrong one.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
            final int _cursorIndexOfProductType = _cursor.getColumnIndexOrThrow("product_type");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("img_url");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfIndate = _cursor.getColumnIndexOrThrow("indate");
            final int _cursorIndexOfInfinity = _cursor.getColumnIndexOrThrow("infinity");
            final int _cursorIndexOfRead = _cursor.getColumnIndexOrThrow("read");
            final int _cursorIndexOfHadService = _cursor.getColumnIndexOrThrow("had_service");
            final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
            // Sized by the row count up front; no rows gives an empty list, never null.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once.
            while(_cursor.moveToNext()) {
                // Fields are assigned directly, so Message must keep a no-argument constructor and
                // these fields accessible.
                final Message _item = new Message();
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.username = _cursor.getString(_cursorIndexOfUsername);
                _item.productType = _cursor.getString(_cursorIndexOfProductType);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.content = _cursor.getString(_cursorIndexOfContent);
                _item.imgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.indate = _cursor.getLong(_cursorIndexOfIndate);
                // The stored 1 or 0 becomes a boolean again, and any non-zero value reads as true.
                _item.infinity = _cursor.getInt(_cursorIndexOfInfinity) != 0;
                _item.read = _cursor.getInt(_cursorIndexOfRead) != 0;
                _item.hadService = _cursor.getInt(_cursorIndexOfHadService) != 0;
                _item.userType = _cursor.getInt(_cursorIndexOfUserType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, on success or on error.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countUnread(String username, boolean havePrivateService, String productType) {
        // The same filter as getMessages plus read=0, with no ORDER BY because only the count is
        // needed.
        final String _sql = "SELECT COUNT(*) FROM push_message WHERE read=0 AND product_type=? AND (username IS NULL OR username='' OR username=?) AND (user_type=0 OR user_type=(CASE WHEN ? THEN 1 ELSE 2 END)) AND (infinity=1 OR indate>strftime('%s','now')*1000)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (productType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, productType);
        }
        if (username == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, username);
        }
        // The same three bindings as getMessages, in the same order.
        _statement.bindLong(3, havePrivateService ? 1 : 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // COUNT(*) returns one row even when nothing matches, so the 0 branch covers only an
            // empty cursor.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
