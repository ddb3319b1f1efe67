/*
 * Holds the process-wide ChatDatabase stored in the file em_chat.db and exposes its four DAOs.
 * Callers go through getInstance, which builds the database on its first call.
 */
package com.hyphenate.chat.common.db;

import android.content.Context;

import androidx.room.Room;

import com.hyphenate.chat.common.db.dao.EmUserDao;
import com.hyphenate.chat.common.db.dao.GroupDao;
import com.hyphenate.chat.common.db.dao.InviteMessageDao;
import com.hyphenate.chat.common.db.dao.MsgTypeManageDao;
import com.tellenix.contract.util.AppExecutors;

public final class ChatDbHelper {
    private final ChatDatabase mDatabase;
    private static volatile ChatDbHelper instance = null;

    /**
     * Only the application context is passed to Room, so the Activity or Service given here is not
     * retained.
     */
    private ChatDbHelper(Context context) {
        mDatabase = (ChatDatabase) Room.databaseBuilder(context.getApplicationContext(), ChatDatabase.class, "em_chat.db")
                .e()
                .n()
                .f();
    }

    /**
     * Double-checked locking on the volatile field builds one helper per process. The context
     * passed on later calls is ignored.
     */
    public static ChatDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized(ChatDbHelper.class) {
                if (instance == null) {
                    instance = new ChatDbHelper(context);
                }
            }
        }

        return instance;
    }

    // Clears invite messages and message types off the calling thread.
    public void clear() {
        // Returns before the deletes finish. Users and groups are left untouched.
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
}
