/*
 * Implements ChapterRecorderDao over a RoomDatabase, binding SQLite statements against
 * chapter_recorder by hand. Writes go through one insertion adapter, or through one reusable
 * delete statement per delete method. Each of these is acquired, bound, run inside a database
 * transaction and released in a finally block. Reads bind arguments into a pooled RoomSQLiteQuery,
 * find column indices by name and turn each row into a ChapterRecorderEntity, converting
 * topic_mode through ChapterRecordTypes and integer flags to booleans. replaceAll opens an outer
 * transaction so the delete and the insert it triggers commit together.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;

import java.util.ArrayList;
import java.util.List;

public final class ChapterRecorderDaoImpl extends ChapterRecorderDao {
    /**
     * Target of every query here and owner of every transaction these methods open.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insert and insertAll, so both use the same INSERT OR REPLACE statement and binding
     * order.
     */
    private final EntityInsertionAdapter<ChapterRecorderEntity> __insertionAdapterOfChapterRecorderEntity;

    /**
     * Reusable compiled statements, one per delete method; each use takes one with acquire and
     * hands it back with release after the transaction ends.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserProductAndMode;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndProduct;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only defines the SQL text and the bindings; nothing touches the database until a method
     * runs.
     */
    public ChapterRecorderDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChapterRecorderEntity = new EntityInsertionAdapter<ChapterRecorderEntity>(__db) {
            @Override
            public String createQuery() {
                // The fourteen column names fix the placeholder positions that bind must fill,
                // from 1 for username through 14 for sync.
                return "INSERT OR REPLACE INTO `chapter_recorder`(`username`,`product_type`,`id`,`topic_mode`,`correct_count`,`not_answer_count`,`topic_count`,`position`,`chapter_name`,`has_submit`,`start_time`,`duration`,`end_time`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChapterRecorderEntity value) {
                // Null strings go to bindNull rather than bindString, because Android's bindString
                // rejects a null value.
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
                // The enum is stored as the integer that ChapterRecordTypes.toDbValue returns. The
                // reads map it back with fromDbValue, so the two must stay inverses.
                stmt.bindLong(4, ChapterRecordTypes.toDbValue(value.topicMode));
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
                // Booleans are stored as 1 or 0; for example, hasSubmit true binds 1 to
                // has_submit.
                _tmp = value.hasSubmit ? 1 : 0;
                stmt.bindLong(10, _tmp);
                stmt.bindLong(11, value.startTime);
                stmt.bindLong(12, value.duration);
                stmt.bindLong(13, value.endTime);
                final int _tmp_1;
                // A false sync is written as 0, which is the value findUnsyncedRecords selects on.
                _tmp_1 = value.sync ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
            }
        };
        this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order must match the binding order in deleteRecord: username,
                // product_type, topic_mode, id.
                final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUserProductAndMode = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUserAndProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chapter_recorder WHERE username=? AND product_type=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chapter_recorder";
                return _query;
            }
        };
    }

    @Override
    public void insert(ChapterRecorderEntity chapterRecorder) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back, so no partial write remains.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChapterRecorderEntity.insert(chapterRecorder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<ChapterRecorderEntity> chapterRecorders) {
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so one failing row rolls back the whole list; an
            // empty list commits nothing.
            __insertionAdapterOfChapterRecorderEntity.insert(chapterRecorders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteRecord(String username, String productType, ChapterRecordType topicMode, String id) {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it is returned even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            // A null username is bound as NULL, and because username=NULL is never true in SQL,
            // nothing is deleted in that case.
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
            // topic_mode is bound as the converted integer, matching how insert stored it.
            _stmt.bindLong(_argIndex, ChapterRecordTypes.toDbValue(topicMode));
            _argIndex = 4;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            // The row count from executeUpdateDelete is discarded, which is why callers of the
            // store get no count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRecord.release(_stmt);
        }
    }

    @Override
    public void deleteByUserProductAndMode(String username, String productType,
                                           ChapterRecordType topicMode) {
        // Same steps as deleteRecord without the id condition, so every chapter of the mode is
        // removed at once.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserProductAndMode.acquire();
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
            _stmt.bindLong(_argIndex, ChapterRecordTypes.toDbValue(topicMode));
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserProductAndMode.release(_stmt);
        }
    }

    @Override
    public void deleteByUserAndProduct(String username, String productType) {
        // Clears every mode for the user and product; when replaceAll calls it, this transaction
        // nests inside replaceAll's.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndProduct.acquire();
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUserAndProduct.release(_stmt);
        }
    }

    @Override
    void deleteAll() {
        // Nothing is bound because the statement has no placeholders, so every row of every user
        // is removed.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public ChapterRecorderEntity findRecord(String username, String productType,
                                            ChapterRecordType topicMode, String id) {
        final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? AND id=?";
        // The pooled query is sized for four arguments, one per placeholder, and release in
        // finally returns it to the pool.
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
        _statement.bindLong(_argIndex, ChapterRecordTypes.toDbValue(topicMode));
        _argIndex = 4;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // The cursor is closed in finally whether the row mapping succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up by name, so table column order does not matter, but a
            // missing column throws IllegalArgumentException.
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
            final ChapterRecorderEntity _result;
            // Only the first row is read; with no match the method returns null, which
            // ChapterRecordStoreImpl.toTopicInfo turns into a null DoTopicInfo.
            if(_cursor.moveToFirst()) {
                _result = new ChapterRecorderEntity();
                _result.username = _cursor.getString(_cursorIndexOfUsername);
                _result.productType = _cursor.getString(_cursorIndexOfProductType);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.topicMode = ChapterRecordTypes.fromDbValue(_cursor.getInt(_cursorIndexOfTopicMode));
                _result.correctCount = _cursor.getInt(_cursorIndexOfCorrectCount);
                _result.notAnswerCount = _cursor.getInt(_cursorIndexOfNotAnswerCount);
                _result.topicCount = _cursor.getInt(_cursorIndexOfTopicCount);
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.chapterName = _cursor.getString(_cursorIndexOfChapterName);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasSubmit);
                // Any non-zero has_submit reads as true: 1 gives true and 0 gives false.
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
    public ChapterRecorderEntity findLatestRecord(String username, String productType,
                                                  ChapterRecordType topicMode) {
        // Picks the newest row by end_time: with rows ending at 100 and 250, LIMIT 1 keeps the 250
        // row, and ties have no defined winner.
        final String _sql = "SELECT * FROM chapter_recorder WHERE username=? AND product_type=? AND topic_mode=? ORDER BY end_time DESC LIMIT 1";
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
        _statement.bindLong(_argIndex, ChapterRecordTypes.toDbValue(topicMode));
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
            final ChapterRecorderEntity _result;
            // When the user, product and mode have no row, the result is null, and load passes
            // that on as a null result.
            if(_cursor.moveToFirst()) {
                _result = new ChapterRecorderEntity();
                _result.username = _cursor.getString(_cursorIndexOfUsername);
                _result.productType = _cursor.getString(_cursorIndexOfProductType);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.topicMode = ChapterRecordTypes.fromDbValue(_cursor.getInt(_cursorIndexOfTopicMode));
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
    public ChapterRecorderEntity findLatestRecordInModes(String username, String productType) {
        // The mode filter uses the literal stored values 1 and 2 rather than a bound
        // ChapterRecordType, so it depends on the numbering toDbValue produces.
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
            final ChapterRecorderEntity _result;
            if(_cursor.moveToFirst()) {
                _result = new ChapterRecorderEntity();
                _result.username = _cursor.getString(_cursorIndexOfUsername);
                _result.productType = _cursor.getString(_cursorIndexOfProductType);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.topicMode = ChapterRecordTypes.fromDbValue(_cursor.getInt(_cursorIndexOfTopicMode));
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
    public List<ChapterRecorderEntity> findUnsyncedRecords(String username, String productType) {
        // Selects rows whose sync column is 0, which are the entities saved with sync false.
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
            // The initial capacity is the row count; with no matches an empty list is returned,
            // not null.
            final List<ChapterRecorderEntity> _result = new ArrayList<ChapterRecorderEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, the first
            // one included.
            while(_cursor.moveToNext()) {
                final ChapterRecorderEntity _item;
                _item = new ChapterRecorderEntity();
                _item.username = _cursor.getString(_cursorIndexOfUsername);
                _item.productType = _cursor.getString(_cursorIndexOfProductType);
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.topicMode = ChapterRecordTypes.fromDbValue(_cursor.getInt(_cursorIndexOfTopicMode));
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    long count() {
        final String _sql = "SELECT COUNT(*) FROM chapter_recorder";
        // No arguments are bound because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final long _result;
            // COUNT(*) yields one row, so the 0 fallback applies only if the cursor comes back
            // empty.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void replaceAll(String username, String productType,
                           List<ChapterRecorderEntity> chapterRecorders) {
        // This outer transaction wraps the delete and the insert that super.replaceAll calls, each
        // of which begins its own nested transaction. The work commits only if all of them are
        // marked successful.
        __db.beginTransaction();
        try {
            // Runs the abstract class's body, which deletes the user's and product's rows and then
            // calls insertAll.
            super.replaceAll(username, productType, chapterRecorders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
