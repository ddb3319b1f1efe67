/*
 * Keeps each user's chapter practice progress in the chapter_recorder table. It converts between
 * DoTopicInfo and ChapterRecorderEntity and hands every read and write to ChapterRecorderDao. Each
 * public call scopes its query by user name, chapter record type and the product type that
 * getProductType reads from the app component at call time, so records of different products do
 * not mix. A null serializeId widens delete to every record of that user, product and mode. It
 * also makes load return the record with the greatest end time rather than one named chapter.
 */
package com.tellenix.ixbebex.topic.core.record;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.ixbebex.topic.core.ChapterRecordType;

class ChapterRecordStoreImpl implements ChapterRecordStore {
    final ChapterRecorderDao recorderDao;
    /**
     * Used only by getProductType, to reach the app component.
     */
    final Context context;



    ChapterRecordStoreImpl(ChapterRecorderDao recorderDao, Context context) {
        this.recorderDao = recorderDao;
        this.context = context;
    }

    @Override
    public int delete(String username, ChapterRecordType topicMode, @Nullable String serializeId) {
        // When no chapter is named, every record of this user, product and mode is removed, not
        // none.
        if (serializeId == null) {
            recorderDao.deleteByUserProductAndMode(username,getProductType(),topicMode);
        }else {
            recorderDao.deleteRecord(username,getProductType(),topicMode,serializeId);
        }
        // Returns 1 whatever the DAO removed, even when nothing matched, because the DAO delete
        // methods report no row count.
        return 1;
    }

    @Override
    public void save(String username, String serializeId, ChapterRecordType topicMode, DoTopicInfo doTopicInfo) {
        // The id that toEntity copied from doTopicInfo is replaced on the next line. The stored
        // key is therefore the serializeId argument, with "0" passed to FormatUtil.orDefault as
        // the fallback.
        ChapterRecorderEntity chapterRecorderEntity = toEntity(doTopicInfo);
        chapterRecorderEntity.id = FormatUtil.orDefault(serializeId, "0");
        chapterRecorderEntity.username = username;
        chapterRecorderEntity.productType = getProductType();
        chapterRecorderEntity.topicMode = topicMode;
        // The DAO inserts with REPLACE, so saving the same key again overwrites the conflicting
        // row instead of adding a second one.
        recorderDao.insert(chapterRecorderEntity);
    }

    /**
     * Copies the progress fields into a new entity, mapping beginTime to startTime and elapsedTime
     * to duration. The sync flag is not set here, and a null input gives null.
     */
    static ChapterRecorderEntity toEntity(@Nullable DoTopicInfo doTopicInfo) {
        ChapterRecorderEntity chapterRecorderEntity = null;
        if (doTopicInfo != null) {
            chapterRecorderEntity = new ChapterRecorderEntity();
            chapterRecorderEntity.id = FormatUtil.orDefault(doTopicInfo.getId(), "0");
            chapterRecorderEntity.correctCount = doTopicInfo.getCorrectCount();
            chapterRecorderEntity.notAnswerCount = doTopicInfo.getNotAnswerCount();
            chapterRecorderEntity.topicCount = doTopicInfo.getTopicCount();
            chapterRecorderEntity.position = doTopicInfo.getPosition();
            chapterRecorderEntity.chapterName = doTopicInfo.getChapterName();
            chapterRecorderEntity.hasSubmit = doTopicInfo.isHasSubmit();
            chapterRecorderEntity.startTime = doTopicInfo.beginTime;
            chapterRecorderEntity.duration = doTopicInfo.getElapsedTime();
            chapterRecorderEntity.endTime = doTopicInfo.getEndTime();
        }
        return chapterRecorderEntity;
    }

    @Nullable
    @Override
    public DoTopicInfo load(String username, ChapterRecordType topicMode, @Nullable String serializeId) {

        ChapterRecorderEntity chapterRecorderEntity;
        // With no chapter named, the newest record for the mode is taken by end_time descending;
        // for example, end times 100 and 250 give the 250 row.
        if (serializeId == null) {
            chapterRecorderEntity = recorderDao.findLatestRecord(username,getProductType(),topicMode);
        }else {
            chapterRecorderEntity = recorderDao.findRecord(username,getProductType(),topicMode,serializeId);
        }
        if (chapterRecorderEntity != null) {
            // The requested mode is written back before conversion, so the returned DoTopicInfo
            // carries the mode the caller asked for.
            chapterRecorderEntity.username= username;
            chapterRecorderEntity.topicMode= topicMode;
        }
        return toTopicInfo(chapterRecorderEntity);
    }

    /**
     * Reverse of toEntity: the entity id becomes the DoTopicInfo constructor argument, startTime
     * goes to beginTime and duration to elapsedTime. Username, productType and sync are not
     * carried over.
     */
    static DoTopicInfo toTopicInfo(@Nullable ChapterRecorderEntity chapterRecorderEntity) {
        DoTopicInfo doTopicInfo = null;
        if (chapterRecorderEntity != null) {
            doTopicInfo = new DoTopicInfo(chapterRecorderEntity.id);
            doTopicInfo.setCorrectCount(chapterRecorderEntity.correctCount);
            doTopicInfo.setNotAnswerCount(chapterRecorderEntity.notAnswerCount);
            doTopicInfo.setTopicCount(chapterRecorderEntity.topicCount);
            doTopicInfo.setPosition(chapterRecorderEntity.position);
            doTopicInfo.setChapterName(chapterRecorderEntity.chapterName);
            doTopicInfo.setTopicMode(chapterRecorderEntity.topicMode);
            doTopicInfo.beginTime = chapterRecorderEntity.startTime;
            doTopicInfo.setEndTime(chapterRecorderEntity.endTime);
            doTopicInfo.setHasSubmit(chapterRecorderEntity.hasSubmit);
            doTopicInfo.setElapsedTime(chapterRecorderEntity.duration);
        }
        return doTopicInfo;
    }

    /**
     * Looked up on every call and never cached, so each delete, save and load uses the product
     * type current at that moment.
     */
    String getProductType(){
        return AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType();
    }
}
