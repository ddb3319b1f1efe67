/*
 * Room database holding only the chapter_recorder table at schema version 1, with
 * ChapterRecordType values converted by ChapterRecordTypes. getInstance lazily builds one shared
 * instance per process, stored in a file named ixbebex_topic, using double-checked locking, and
 * chapterRecorderDao() gives access to the table.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

@Keep
@TypeConverters(ChapterRecordTypes.class)
@Database(entities = {ChapterRecorderEntity.class}, version = 1)
public abstract class TopicDatabase extends RoomDatabase {
    // volatile so a thread that sees a non-null value also sees the fully built database.
    private static volatile TopicDatabase instance;

    TopicDatabase() {
    }

    private static TopicDatabase createDatabase(final Context context) {
        return Room.databaseBuilder(context, TopicDatabase.class, "ixbebex_topic").build();
    }

    public static TopicDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (TopicDatabase.class) {
                if (instance == null) {
                    // The context from the first caller builds the instance, and contexts passed
                    // in later calls are ignored.
                    instance = createDatabase(context);
                }
            }
        }
        return instance;
    }

    public abstract ChapterRecorderDao chapterRecorderDao();
}
