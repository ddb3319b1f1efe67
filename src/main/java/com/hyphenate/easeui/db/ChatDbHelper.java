/*
 * Opens one Room database file, em_chat.db, for the whole process and hands out its DAOs.
 * getInstance builds the database on its first call, and every later call returns the same helper
 * and so the same ChatDatabase. The getters return DAOs straight from that database. clear wipes
 * two of its tables on a background executor.
 */
package com.hyphenate.easeui.db;

import android.content.Context;

import androidx.room.Room;

import com.hyphenate.easeui.db.dao.ChatTopicAnswerDao;
import com.hyphenate.easeui.db.dao.EmUserDao;
import com.hyphenate.easeui.db.dao.GroupDao;
import com.hyphenate.easeui.db.dao.InviteMessageDao;
import com.hyphenate.easeui.db.dao.MessageRecordDao;
import com.hyphenate.easeui.db.dao.MsgTypeManageDao;
import com.tellenix.contract.util.AppExecutors;

/**
 * 聊天数据库（em_chat.db）：聊天用户、邀请消息、消息类型、群组、已读记录、群聊做题的答案。
 */
public final class ChatDbHelper {
    private final ChatDatabase mDatabase;
    /**
     * volatile makes the fully built helper visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile ChatDbHelper instance = null;

    private ChatDbHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold an Activity.
        mDatabase = Room.databaseBuilder(context.getApplicationContext(), ChatDatabase.class, "em_chat.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Double-checked singleton: only the first caller's context is used.
     */
    public static ChatDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ChatDbHelper.class) {
                if (instance == null) {
                    instance = new ChatDbHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 清除邀请消息和消息类型（在后台执行）；用户和群组不清除
     */
    public void clear() {
        // The deletes run asynchronously, so clear returns before the rows are gone, and a read
        // made right after it may still see them.
        AppExecutors.getNetworkIO().execute(() -> {
            getInviteMessageDao().clear();
            getMsgTypeManageDao().clear();
        });
    }

    public EmUserDao getUserDao() {
        return mDatabase.userDao();
    }

    public GroupDao getGroupDao() {
        return mDatabase.getGroupDao();
    }

    public InviteMessageDao getInviteMessageDao() {
        return mDatabase.inviteMessageDao();
    }

    public MsgTypeManageDao getMsgTypeManageDao() {
        return mDatabase.msgTypeManageDao();
    }

    public MessageRecordDao getMessageRecordDao() {
        return mDatabase.getMessageRecordDao();
    }

    public ChatTopicAnswerDao getChatTopicAnswerDao() {
        return mDatabase.getChatTopicAnswerDao();
    }
}
