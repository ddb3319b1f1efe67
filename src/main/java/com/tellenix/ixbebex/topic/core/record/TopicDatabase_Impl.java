/*
 * Concrete Room database behind TopicDatabase. It supplies the chapter_recorder DAO, the tracker
 * for table changes, and the SQLite open helper. The helper's delegate creates, drops, opens and
 * validates the schema. Room calls createOpenHelper and createInvalidationTracker while it
 * initializes. createAllTables runs for a new file, and validateMigration compares an existing
 * file's table with the expected columns. onOpen stores the handle and starts tracking before it
 * runs any registered callbacks. The DAO is built lazily, once per database instance.
 */
package com.tellenix.ixbebex.topic.core.record;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class TopicDatabase_Impl extends TopicDatabase {
    /**
     * volatile so the unlocked fast-path read sees a fully constructed DAO.
     */
    private volatile ChapterRecorderDao recorderDao;

    @Override
    public ChapterRecorderDao chapterRecorderDao() {
        if (recorderDao != null) {
            return recorderDao;
        } else {
            // Locks on this database. The second null check inside the lock stops two threads from
            // each creating a DAO.
            synchronized (this) {
                if (recorderDao == null) {
                    recorderDao = new ChapterRecorderDaoImpl(this);
                }
                return recorderDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room refuses this on the main thread unless main-thread queries were allowed on its
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All rows are deleted inside one transaction, so the table is either fully cleared or
            // left as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chapter_recorder`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends. The checkpoint copies write-ahead-log pages into
            // the main file, and VACUUM runs only outside a transaction because SQLite rejects it
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Registers the table name so observers of chapter_recorder are told when it changes.
        return new InvalidationTracker(this, "chapter_recorder");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The version given to the Delegate must equal the @Database version on TopicDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns and types follow ChapterRecorderEntity. Booleans and topic_mode are
                // stored as INTEGER, only chapter_name may be null, and the key uses the entity's
                // four key columns in order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_recorder` (`username` TEXT NOT NULL, `product_type` TEXT NOT NULL, `id` TEXT NOT NULL, `topic_mode` INTEGER NOT NULL, `correct_count` INTEGER NOT NULL, `not_answer_count` INTEGER NOT NULL, `topic_count` INTEGER NOT NULL, `position` INTEGER NOT NULL, `chapter_name` TEXT, `has_submit` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`username`, `product_type`, `id`, `topic_mode`))");
                // Room keeps the schema identity here. The string in the next statement must equal
                // the first hash passed to RoomOpenHelper below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e316b6a00fff0de96d129018013a2efd\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the entity table; room_master_table is left alone.
                _db.execSQL("DROP TABLE IF EXISTS `chapter_recorder`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were added on the builder, hence the guard.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before tracking starts and before user callbacks run, so
                // both can already use the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The capacity 14 equals the column count. The last argument of each Column is its
                // position in the primary key: 1 to 4 for the key columns in order, and 0 for the
                // others.
                final HashMap<String, TableInfo.Column> _columnsChapterRecorder = new HashMap<String, TableInfo.Column>(14);
                _columnsChapterRecorder.put("username", new TableInfo.Column("username", "TEXT", true, 1));
                _columnsChapterRecorder.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 2));
                _columnsChapterRecorder.put("id", new TableInfo.Column("id", "TEXT", true, 3));
                _columnsChapterRecorder.put("topic_mode", new TableInfo.Column("topic_mode", "INTEGER", true, 4));
                _columnsChapterRecorder.put("correct_count", new TableInfo.Column("correct_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("not_answer_count", new TableInfo.Column("not_answer_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("topic_count", new TableInfo.Column("topic_count", "INTEGER", true, 0));
                _columnsChapterRecorder.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
                _columnsChapterRecorder.put("chapter_name", new TableInfo.Column("chapter_name", "TEXT", false, 0));
                _columnsChapterRecorder.put("has_submit", new TableInfo.Column("has_submit", "INTEGER", true, 0));
                _columnsChapterRecorder.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0));
                _columnsChapterRecorder.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
                _columnsChapterRecorder.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0));
                _columnsChapterRecorder.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterRecorder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterRecorder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterRecorder = new TableInfo("chapter_recorder", _columnsChapterRecorder, _foreignKeysChapterRecorder, _indicesChapterRecorder);
                final TableInfo _existingChapterRecorder = TableInfo.read(_db, "chapter_recorder");
                // Any difference in columns, types, nullability or key positions makes opening
                // fail, and the error message shows the expected and found descriptions.
                if (!_infoChapterRecorder.equals(_existingChapterRecorder)) {
                    throw new IllegalStateException("Migration didn't properly handle chapter_recorder(com.tellenix.ixbebex.topic.core.record.ChapterRecorder).\n"
                            + " Expected:\n" + _infoChapterRecorder + "\n"
                            + " Found:\n" + _existingChapterRecorder);
                }
            }
        }, "e316b6a00fff0de96d129018013a2efd", "b9124ec5587d2d511287423ac790b167");
        // config.name is the file name that TopicDatabase passed to the builder, so the helper
        // opens that same file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the helper that Room actually uses to open the
        // file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
