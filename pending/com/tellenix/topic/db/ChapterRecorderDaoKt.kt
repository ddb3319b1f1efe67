/*
 * Returns the chapter recorder DAO from the shared topic database instance.
 */
package com.tellenix.topic.db

import android.content.Context

fun ChapterRecorderDao(context: Context): ChapterRecorderDao = TopicDatabase.getInstance(context).chapterRecorderDao()
