package com.tellenix.ixbebex.push;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database holding push messages in the "ixbebex_push" file. Raising the version requires
 * the schema check in the implementation to still match.
 */
@Keep
@Database(entities = Message.class, version = 2)
abstract class MessageDatabase extends RoomDatabase {
    private static MessageDatabase instance;

    private static MessageDatabase createDatabase(Context context) {
        return Room.databaseBuilder(context, MessageDatabase.class, "ixbebex_push")
                .build();
    }

    /**
     * Only the context passed on the first call is used to build the single shared database.
     */
    public static MessageDatabase getInstance(Context context) {
        if (MessageDatabase.instance == null) {
            synchronized (MessageDatabase.class) {
                if (MessageDatabase.instance == null) {
                    MessageDatabase.instance = MessageDatabase.createDatabase(context);
                }
            }
        }
        return MessageDatabase.instance;
    }


    /**
     * 获取消息的 dao
     */
    abstract MessageDao messageDao();
}
