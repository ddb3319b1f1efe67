/*
 * Room builds the database through createOpenHelper. Its delegate creates the six tables and the
 * identity row on a new file, drops them for a destructive migration, checks every table against
 * its expected layout before use, and on open stores the connection and starts the invalidation
 * tracker. The tracker watches the same six table names so observers learn of writes, and
 * clearAllTables empties those tables while keeping their schema. Each DAO getter builds its DAO
 * on first request and caches it, and getRequiredTypeConverters tells Room which converters those
 * DAOs need.
 */
package com.hyphenate.easeui.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hyphenate.easeui.db.dao.EmUserDao;
import com.hyphenate.easeui.db.dao.EmUserDao_Impl;
import com.hyphenate.easeui.db.dao.GroupDao;
import com.hyphenate.easeui.db.dao.GroupDao_Impl;
import com.hyphenate.easeui.db.dao.InviteMessageDao;
import com.hyphenate.easeui.db.dao.InviteMessageDao_Impl;
import com.hyphenate.easeui.db.dao.MsgTypeManageDao;
import com.hyphenate.easeui.db.dao.MsgTypeManageDao_Impl;
import com.hyphenate.easeui.db.dao.MessageRecordDao;
import com.hyphenate.easeui.db.dao.MessageRecordDao_Impl;
import com.hyphenate.easeui.db.dao.ChatTopicAnswerDao;
import com.hyphenate.easeui.db.dao.ChatTopicAnswerDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the Room implementation of ChatDatabase. It creates, validates and clears the six
 * tables and hands out one lazily created DAO of each type.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Each field holds at most one DAO, built by its getter on first request and never cleared, so
     * all callers share that instance; volatile makes a fully built DAO visible to threads that
     * read the field without the lock.
     */
    private volatile EmUserDao _emUserDao;

    private volatile InviteMessageDao _inviteMessageDao;

    private volatile MsgTypeManageDao _msgTypeManageDao;

    private volatile GroupDao _groupDao;

    private volatile MessageRecordDao _messageRecordDao;

    private volatile ChatTopicAnswerDao _chatTopicAnswerDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table is mapped to a shadow table and no view depends on a
        // table; only the six names below are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Every table an observer may watch must be listed here; a table added to the entities but
        // left out here never triggers invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "em_users","em_invite_message","em_msg_type","groups","message_record","chat_topic_answer");
    }

    /**
     * Only rows are deleted; the tables, indices and room_master_table stay, so the stored
     * identity hash row survives a clear.
     */
    @Override
    public void clearAllTables() {
        // This throws when called on the main thread unless the builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        // The writable handle is taken before the transaction so that one connection runs the
        // deletes, the checkpoint and the VACUUM below.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so if any statement throws, none of the
            // tables is emptied.
            super.beginTransaction();
            // No table declares foreign keys (validation below expects empty foreign-key sets), so
            // the order of these deletes does not matter.
            _db.execSQL("DELETE FROM `em_users`");
            _db.execSQL("DELETE FROM `em_invite_message`");
            _db.execSQL("DELETE FROM `em_msg_type`");
            _db.execSQL("DELETE FROM `groups`");
            _db.execSQL("DELETE FROM `message_record`");
            _db.execSQL("DELETE FROM `chat_topic_answer`");
            super.setTransactionSuccessful();
        } finally {
            // If a delete threw, setTransactionSuccessful was skipped and this rolls the deletes
            // back; the exception still propagates once the finally block finishes.
            super.endTransaction();
            // This runs after the transaction has ended so the checkpoint can copy the whole
            // write-ahead log into the main file. VACUUM is skipped while an outer transaction is
            // still open because SQLite rejects VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 20 must equal the @Database version on ChatDatabase.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
            // Room calls this for a new database file and after dropAllTables; IF NOT EXISTS keeps
            // a rerun from failing on tables that already exist.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Names are wrapped in backticks because some, such as the `from` column of the
                // invite table, are SQL keywords.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `em_users` (`username` TEXT NOT NULL, `nickname` TEXT, `initialLetter` TEXT, `avatar` TEXT, `contact` INTEGER NOT NULL, `lastModifyTimestamp` INTEGER NOT NULL, `modifyInitialLetterTimestamp` INTEGER NOT NULL, `email` TEXT, `phone` TEXT, `gender` INTEGER NOT NULL, `sign` TEXT, `birth` TEXT, `ext` TEXT, PRIMARY KEY(`username`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_users_username` ON `em_users` (`username`)");
                // This table is keyed on `time`, not `id`, so two invite rows with the same time
                // value cannot coexist; `id` is only a plain NOT NULL column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `em_invite_message` (`id` INTEGER NOT NULL, `from` TEXT, `time` INTEGER NOT NULL, `reason` TEXT, `type` TEXT, `status` TEXT, `groupId` TEXT, `groupName` TEXT, `groupInviter` TEXT, `isUnread` INTEGER NOT NULL, PRIMARY KEY(`time`))");
                // The id alone is the primary key; uniqueness of type comes from the separate
                // index on the next line.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `em_msg_type` (`id` INTEGER NOT NULL, `type` TEXT, `extField` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_msg_type_type` ON `em_msg_type` (`type`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                // The composite key allows at most one row per pair of conversation_id and
                // username; a second row with the same pair conflicts with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message_record` (`conversation_id` TEXT NOT NULL, `username` TEXT NOT NULL, `last_msg_id` TEXT NOT NULL, `read_time` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`, `username`))");
                // Likewise, there is at most one answer row per pair of message_id and username.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_topic_answer` (`message_id` TEXT NOT NULL, `username` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`message_id`, `username`))");
                // This bookkeeping table is neither dropped in dropAllTables nor emptied in
                // clearAllTables, so it persists. That is why the insert below uses INSERT OR
                // REPLACE, which overwrites the single row instead of failing on its existing id
                // when the tables are recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the identity hash passed to the RoomOpenHelper
                // below; on later opens Room compares the stored value with it to detect a schema
                // that changed without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e1f6c3a9b27d05e8c1a6f2b93d4e870')");
            }

            // Every table created in createAllTables must also be dropped here, since Room
            // recreates the schema right after this call during a destructive migration.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets the drop succeed when a table is missing from an older or partial
                // schema.
                _db.execSQL("DROP TABLE IF EXISTS `em_users`");
                _db.execSQL("DROP TABLE IF EXISTS `em_invite_message`");
                _db.execSQL("DROP TABLE IF EXISTS `em_msg_type`");
                _db.execSQL("DROP TABLE IF EXISTS `groups`");
                _db.execSQL("DROP TABLE IF EXISTS `message_record`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_topic_answer`");
                // User callbacks are told of the destructive migration after all six tables are
                // gone.
                if (mCallbacks != null) {
                    // Callbacks run in the order they were added to the builder; the size is read
                    // once, before the loop starts.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once, after createAllTables, when a new database file is made; it only forwards
            // to the user callbacks.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // The null check covers a database built without any callback list.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker and user callbacks run, since
                // both may query through it.
                mDatabase = _db;
                // This hands the open connection to the invalidation tracker so it can set up what
                // it needs to record changes to the six tracked tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // User onOpen callbacks run last, so they see a database whose tracker is
                        // already set up.
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS content-sync triggers are removed before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing runs after migrations; schema validation follows.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Each table is checked against the layout this class expects; a failing result makes
            // Room refuse to open the database and report the message.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 13 equals the number of em_users columns in the CREATE statement,
                // with one entry per column.
                final HashMap<String, TableInfo.Column> _columnsEmUsers = new HashMap<String, TableInfo.Column>(13);
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (0 means not part of it), default value and a source flag.
                _columnsEmUsers.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
                _columnsEmUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("initialLetter", new TableInfo.Column("initialLetter", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                // Each NOT NULL column in the CREATE statement has true as its third argument
                // here; a single flag that differs from the table on disk fails validation.
                _columnsEmUsers.put("contact", new TableInfo.Column("contact", "INTEGER", true, 0, null, 1));
                _columnsEmUsers.put("lastModifyTimestamp", new TableInfo.Column("lastModifyTimestamp", "INTEGER", true, 0, null, 1));
                _columnsEmUsers.put("modifyInitialLetterTimestamp", new TableInfo.Column("modifyInitialLetterTimestamp", "INTEGER", true, 0, null, 1));
                _columnsEmUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
                _columnsEmUsers.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, 1));
                _columnsEmUsers.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
                // An empty set means the table on disk must have no foreign keys either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmUsers = new HashSet<TableInfo.Index>(1);
                // Name, uniqueness and column list must match the CREATE UNIQUE INDEX statement in
                // createAllTables exactly.
                _indicesEmUsers.add(new TableInfo.Index("index_em_users_username", true, Arrays.asList("username")));
                // The expected layout combines the column map, the empty foreign-key set and the
                // single unique index for em_users.
                final TableInfo _infoEmUsers = new TableInfo("em_users", _columnsEmUsers, _foreignKeysEmUsers, _indicesEmUsers);
                // This reads the current layout of em_users from the open database for the
                // comparison below.
                final TableInfo _existingEmUsers = TableInfo.read(_db, "em_users");
                // Equality covers columns, foreign keys and indices. The first table that differs
                // stops validation, and the message shows both the expected and found layouts.
                if (!_infoEmUsers.equals(_existingEmUsers)) {
                    // The message names the entity class mapped to the table, which points to the
                    // class whose fields must match.
                    return new RoomOpenHelper.ValidationResult(false, "em_users(com.hyphenate.easeui.db.entity.EmUserEntity).\n"
                            + " Expected:\n" + _infoEmUsers + "\n"
                            + " Found:\n" + _existingEmUsers);
                }
                // Ten entries, matching the ten columns of em_invite_message.
                final HashMap<String, TableInfo.Column> _columnsEmInviteMessage = new HashMap<String, TableInfo.Column>(10);
                // id is NOT NULL but has key position 0, so it takes no part in the primary key.
                _columnsEmInviteMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsEmInviteMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
                // Position 1 here mirrors PRIMARY KEY(`time`) in createAllTables; changing either
                // side alone fails validation.
                _columnsEmInviteMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                _columnsEmInviteMessage.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("groupInviter", new TableInfo.Column("groupInviter", "TEXT", false, 0, null, 1));
                _columnsEmInviteMessage.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmInviteMessage = new HashSet<TableInfo.ForeignKey>(0);
                // No index is expected on this table, so an index found on disk fails the check.
                final HashSet<TableInfo.Index> _indicesEmInviteMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmInviteMessage = new TableInfo("em_invite_message", _columnsEmInviteMessage, _foreignKeysEmInviteMessage, _indicesEmInviteMessage);
                final TableInfo _existingEmInviteMessage = TableInfo.read(_db, "em_invite_message");
                if (!_infoEmInviteMessage.equals(_existingEmInviteMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "em_invite_message(com.hyphenate.easeui.db.entity.InviteMessage).\n"
                            + " Expected:\n" + _infoEmInviteMessage + "\n"
                            + " Found:\n" + _existingEmInviteMessage);
                }
                // Three entries for id, type and extField; only id carries key position 1.
                final HashMap<String, TableInfo.Column> _columnsEmMsgType = new HashMap<String, TableInfo.Column>(3);
                _columnsEmMsgType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEmMsgType.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsEmMsgType.put("extField", new TableInfo.Column("extField", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmMsgType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmMsgType = new HashSet<TableInfo.Index>(1);
                // The index is unique on `type`, so two rows cannot share a non-null type; SQLite
                // still allows several rows whose type is NULL.
                _indicesEmMsgType.add(new TableInfo.Index("index_em_msg_type_type", true, Arrays.asList("type")));
                final TableInfo _infoEmMsgType = new TableInfo("em_msg_type", _columnsEmMsgType, _foreignKeysEmMsgType, _indicesEmMsgType);
                // As with em_users, the live layout is read and compared; a missing unique index
                // on type fails here.
                final TableInfo _existingEmMsgType = TableInfo.read(_db, "em_msg_type");
                if (!_infoEmMsgType.equals(_existingEmMsgType)) {
                    return new RoomOpenHelper.ValidationResult(false, "em_msg_type(com.hyphenate.easeui.db.entity.MsgTypeManageEntity).\n"
                            + " Expected:\n" + _infoEmMsgType + "\n"
                            + " Found:\n" + _existingEmMsgType);
                }
                // groups keeps a TEXT id as its key and a nullable name.
                final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(2);
                _columnsGroups.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
                final TableInfo _existingGroups = TableInfo.read(_db, "groups");
                if (!_infoGroups.equals(_existingGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(com.hyphenate.easeui.db.entity.GroupEntity).\n"
                            + " Expected:\n" + _infoGroups + "\n"
                            + " Found:\n" + _existingGroups);
                }
                final HashMap<String, TableInfo.Column> _columnsMessageRecord = new HashMap<String, TableInfo.Column>(4);
                // Key positions 1 and 2 fix the order of the composite key, conversation_id first
                // and then username, as in PRIMARY KEY(`conversation_id`, `username`); listing
                // them the other way round in either place fails validation.
                _columnsMessageRecord.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 1, null, 1));
                _columnsMessageRecord.put("username", new TableInfo.Column("username", "TEXT", true, 2, null, 1));
                // last_msg_id and read_time are NOT NULL but sit outside the key.
                _columnsMessageRecord.put("last_msg_id", new TableInfo.Column("last_msg_id", "TEXT", true, 0, null, 1));
                _columnsMessageRecord.put("read_time", new TableInfo.Column("read_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessageRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessageRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessageRecord = new TableInfo("message_record", _columnsMessageRecord, _foreignKeysMessageRecord, _indicesMessageRecord);
                final TableInfo _existingMessageRecord = TableInfo.read(_db, "message_record");
                if (!_infoMessageRecord.equals(_existingMessageRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_record(com.hyphenate.easeui.db.entity.MessageRecord).\n"
                            + " Expected:\n" + _infoMessageRecord + "\n"
                            + " Found:\n" + _existingMessageRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsChatTopicAnswer = new HashMap<String, TableInfo.Column>(3);
                // This is the same two-column key as message_record, here message_id and then
                // username; answer is required but is not part of the key.
                _columnsChatTopicAnswer.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                _columnsChatTopicAnswer.put("username", new TableInfo.Column("username", "TEXT", true, 2, null, 1));
                _columnsChatTopicAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatTopicAnswer = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatTopicAnswer = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatTopicAnswer = new TableInfo("chat_topic_answer", _columnsChatTopicAnswer, _foreignKeysChatTopicAnswer, _indicesChatTopicAnswer);
                final TableInfo _existingChatTopicAnswer = TableInfo.read(_db, "chat_topic_answer");
                if (!_infoChatTopicAnswer.equals(_existingChatTopicAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_topic_answer(com.hyphenate.easeui.db.entity.ChatTopicAnswer).\n"
                            + " Expected:\n" + _infoChatTopicAnswer + "\n"
                            + " Found:\n" + _existingChatTopicAnswer);
                }
                // This is reached only when all six tables matched; a passing result carries a
                // null message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4e1f6c3a9b27d05e8c1a6f2b93d4e870", "9a0d2c71e4b85f36a1c7e0d49b2f5a13");
        // configuration.name picks the database file; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory set on the builder makes the actual SQLite helper, and its create, upgrade
        // and open events reach the delegate above through _openCallback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared; moving between versions depends on the migrations
        // or fallback set on the builder.
        return Arrays.asList();
    }

    /**
     * No AutoMigrationSpec classes are required, which matches the empty list above.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keys are the DAO interfaces, and values are the converter classes each implementation
        // reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO's required converters are listed so Room can check, when the database is built,
        // that the builder supplies them.
        _typeConvertersMap.put(EmUserDao.class, EmUserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(InviteMessageDao.class, InviteMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MsgTypeManageDao.class, MsgTypeManageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MessageRecordDao.class, MessageRecordDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChatTopicAnswerDao.class, ChatTopicAnswerDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EmUserDao userDao() {
        // This uses double-checked lazy creation. The volatile field lets the unlocked read skip
        // the lock once set, and the second null check inside the lock keeps concurrent callers
        // from building two instances. The other DAO getters follow the same rule.
        if (_emUserDao != null) {
            return _emUserDao;
        } else {
            synchronized(this) {
                // Example: two threads both see null at the unlocked check. The first to take the
                // lock builds the DAO, and the second finds it set here and returns the same
                // instance.
                if(_emUserDao == null) {
                    _emUserDao = new EmUserDao_Impl(this);
                }
                return _emUserDao;
            }
        }
    }

    @Override
    public InviteMessageDao inviteMessageDao() {
        if (_inviteMessageDao != null) {
            return _inviteMessageDao;
        } else {
            synchronized(this) {
                if(_inviteMessageDao == null) {
                    _inviteMessageDao = new InviteMessageDao_Impl(this);
                }
                return _inviteMessageDao;
            }
        }
    }

    @Override
    public MsgTypeManageDao msgTypeManageDao() {
        if (_msgTypeManageDao != null) {
            return _msgTypeManageDao;
        } else {
            synchronized(this) {
                if(_msgTypeManageDao == null) {
                    _msgTypeManageDao = new MsgTypeManageDao_Impl(this);
                }
                return _msgTypeManageDao;
            }
        }
    }

    @Override
    public GroupDao getGroupDao() {
        if (_groupDao != null) {
            return _groupDao;
        } else {
            synchronized(this) {
                if(_groupDao == null) {
                    _groupDao = new GroupDao_Impl(this);
                }
                return _groupDao;
            }
        }
    }

    @Override
    public MessageRecordDao getMessageRecordDao() {
        if (_messageRecordDao != null) {
            return _messageRecordDao;
        } else {
            synchronized(this) {
                if(_messageRecordDao == null) {
                    _messageRecordDao = new MessageRecordDao_Impl(this);
                }
                return _messageRecordDao;
            }
        }
    }

    /**
     * This is the last of the lazily created DAOs. Like the others it locks on this database
     * object, so all six getters share one lock.
     */
    @Override
    public ChatTopicAnswerDao getChatTopicAnswerDao() {
        if (_chatTopicAnswerDao != null) {
            return _chatTopicAnswerDao;
        } else {
            synchronized(this) {
                if(_chatTopicAnswerDao == null) {
                    _chatTopicAnswerDao = new ChatTopicAnswerDao_Impl(this);
                }
                return _chatTopicAnswerDao;
            }
        }
    }
}
