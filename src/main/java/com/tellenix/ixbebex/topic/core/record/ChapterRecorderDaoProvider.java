/*
 * Hands out the chapter record DAO from the TopicDatabase instance for the given context.
 * ChapterRecordSyncTask gets its DAO through here.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.content.Context;

public class ChapterRecorderDaoProvider {

    public ChapterRecorderDao createChapterRecorderDao(Context context) {
        return TopicDatabase.getInstance(context).chapterRecorderDao();
    }
}
