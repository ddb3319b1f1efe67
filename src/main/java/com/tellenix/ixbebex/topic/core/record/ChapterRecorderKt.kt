/*
 * Fetches the chapter recorder DAO via TopicDatabase.getInstance for the given context.
 */
package com.tellenix.ixbebex.topic.core.record

import android.content.Context

fun getChapterRecorderDao(context: Context): ChapterRecorderDao {
    return TopicDatabase.getInstance(context).chapterRecorderDao()
}
