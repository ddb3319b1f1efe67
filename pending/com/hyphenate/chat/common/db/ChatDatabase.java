/*
 * Declares the Room database: four entity tables at schema version 18, DateConverter registered
 * for field mapping, and one abstract accessor per DAO that ChatDatabase_Impl fills in. The class
 * is package-private, so code outside this package reaches it through ChatDbHelper.
 */
package com.hyphenate.chat.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.hyphenate.chat.common.db.converter.DateConverter;
import com.hyphenate.chat.common.db.dao.EmUserDao;
import com.hyphenate.chat.common.db.dao.GroupDao;
import com.hyphenate.chat.common.db.dao.InviteMessageDao;
import com.hyphenate.chat.common.db.dao.MsgTypeManageDao;
import com.hyphenate.chat.common.db.entity.EmUserEntity;
import com.hyphenate.chat.common.db.entity.GroupEntity;
import com.hyphenate.chat.common.db.entity.InviteMessage;
import com.hyphenate.chat.common.db.entity.MsgTypeManageEntity;

/**
 * Version 18 must equal the number passed to RoomOpenHelper.Delegate in ChatDatabase_Impl. The
 * four entities map to the four tables that class creates and validates.
 */
@Database(entities = {EmUserEntity.class, InviteMessage.class, MsgTypeManageEntity.class, GroupEntity.class}, version = 18)
@TypeConverters({DateConverter.class})
abstract class ChatDatabase extends RoomDatabase {
    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();

    public abstract GroupDao getGroupDao();
}
