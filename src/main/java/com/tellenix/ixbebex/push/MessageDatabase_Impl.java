/*
 * Room implementation of MessageDatabase, covering its single push_message table. createOpenHelper
 * builds a RoomOpenHelper delegate whose callbacks create or drop that table, record the identity
 * hash, and run any registered callbacks. When a migration finishes, the delegate also compares
 * the live table against the expected column set. clearAllTables and the invalidation tracker name
 * the same table. messageDao lazily builds one MessageDaoImpl, which every caller of this database
 * instance then shares across threads.
 */
package com.tellenix.ixbebex.push;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class MessageDatabase_Impl extends MessageDatabase {
  private volatile MessageDao daoInstance;

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws when this is called on the main thread, unless main-thread
    // queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. If it fails, setTransactionSuccessful is skipped and
      // endTransaction rolls back, so no rows are lost.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `push_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally, so they run even after a failed delete. VACUUM
      // is skipped while an outer transaction is still open, because SQLite refuses to VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches push_message, so observers of queries on that table are told about
    // writes.
    return new InvalidationTracker(this, "push_message");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to the delegate must equal the version 2 in the @Database annotation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match the TableInfo built in validateMigration, or opening after a
        // migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_message` (`id` TEXT NOT NULL, `username` TEXT, `product_type` TEXT, `url` TEXT, `content` TEXT, `img_url` TEXT, `create_time` INTEGER NOT NULL, `indate` INTEGER NOT NULL, `infinity` INTEGER NOT NULL, `read` INTEGER NOT NULL, `had_service` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed as the first hash to RoomOpenHelper
        // below. Room compares the two on later opens and fails if they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"80f7634f39e95246842f13bbc18a71f3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `push_message`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers a configuration that supplied no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised, so the tracker and the
        // callbacks see the opened database.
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
        // The capacity of 12 matches the twelve columns put below.
        final HashMap<String, TableInfo.Column> _columnsPushMessage = new HashMap<String, TableInfo.Column>(12);
        // A primary-key position of 1 marks id as the only key column; the 0 on every other column
        // means it is not part of the key.
        _columnsPushMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPushMessage.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsPushMessage.put("product_type", new TableInfo.Column("product_type", "TEXT", false, 0));
        _columnsPushMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsPushMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsPushMessage.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0));
        _columnsPushMessage.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsPushMessage.put("indate", new TableInfo.Column("indate", "INTEGER", true, 0));
        _columnsPushMessage.put("infinity", new TableInfo.Column("infinity", "INTEGER", true, 0));
        _columnsPushMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0));
        _columnsPushMessage.put("had_service", new TableInfo.Column("had_service", "INTEGER", true, 0));
        _columnsPushMessage.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushMessage = new TableInfo("push_message", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final TableInfo _existingPushMessage = TableInfo.read(_db, "push_message");
        // A mismatch means the migration left a different schema. The exception prints both the
        // expected and the found table.
        if (!_infoPushMessage.equals(_existingPushMessage)) {
          throw new IllegalStateException("Migration didn't properly handle push_message(com.tellenix.ixbebex.push.Message).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
      }
    }, "80f7634f39e95246842f13bbc18a71f3", "22947c02056fb72e48890a176b46ecbc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the builder configuration, so a factory set on the
    // builder takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  MessageDao messageDao() {
    // The volatile read lets later calls skip the lock. The second check under the lock stops two
    // threads from each creating a MessageDaoImpl.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new MessageDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
