/*
 * Assembles a ChapterRecordStore from a new ChapterRecorderDao and the application context,
 * building both afresh on each create call.
 */
package com.tellenix.ixbebex.topic.core.record;

import appholder.AppHolder;

public final class ChapterRecordStoreFactory {

    public static ChapterRecordStore create() {
        ChapterRecorderDao chapterDao = new ChapterRecorderDaoProvider().createChapterRecorderDao(AppHolder.getApp());
        return new ChapterRecordStoreImpl(chapterDao,AppHolder.getApp());
    }
}
