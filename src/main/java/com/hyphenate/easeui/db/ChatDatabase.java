/*
 * Declares a Room database over six entity classes and exposes six DAOs through abstract accessors
 * whose implementations Room generates.
 */
package com.hyphenate.easeui.db;

import androidx.room.RoomDatabase;
import androidx.room.Database;
import androidx.room.TypeConverters;

import com.hyphenate.easeui.db.converter.DateConverter;
import com.hyphenate.easeui.db.dao.ChatTopicAnswerDao;
import com.hyphenate.easeui.db.dao.EmUserDao;
import com.hyphenate.easeui.db.dao.GroupDao;
import com.hyphenate.easeui.db.dao.InviteMessageDao;
import com.hyphenate.easeui.db.dao.MessageRecordDao;
import com.hyphenate.easeui.db.dao.MsgTypeManageDao;
import com.hyphenate.easeui.db.entity.ChatTopicAnswer;
import com.hyphenate.easeui.db.entity.EmUserEntity;
import com.hyphenate.easeui.db.entity.GroupEntity;
import com.hyphenate.easeui.db.entity.InviteMessage;
import com.hyphenate.easeui.db.entity.MessageRecord;
import com.hyphenate.easeui.db.entity.MsgTypeManageEntity;

/**
 * Schema version 20; Room expects this number raised whenever these entities or their columns
 * change. The DateConverter registration applies database-wide, so its conversions serve every
 * entity and DAO listed here.
 */
@Database(
        entities = {
                EmUserEntity.class,
                InviteMessage.class,
                MsgTypeManageEntity.class,
                GroupEntity.class,
                MessageRecord.class,
                ChatTopicAnswer.class
        },
        version = 20
)
@TypeConverters({DateConverter.class})
abstract class ChatDatabase extends RoomDatabase {
    // Room supplies the body; callers get the DAO from the database instance rather than
    // constructing it.
    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    public abstract MsgTypeManageDao msgTypeManageDao();

    public abstract GroupDao getGroupDao();

    public abstract MessageRecordDao getMessageRecordDao();

    public abstract ChatTopicAnswerDao getChatTopicAnswerDao();
}
