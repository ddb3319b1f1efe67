/*
 * Declares the reads and writes on chapter_recorder; every one except count and drop is filtered
 * by user name and product type. Deletes work at three widths: a whole user-and-product set, one
 * mode within it, or one row by its full key. updateChapterRecorders combines the widest delete
 * with a bulk insert inside one transaction, so a caller can swap a user's stored set for a new
 * list in a single step.
 */
package com.tellenix.topic.db;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.tellenix.enumerate.DoTopicInfoSerializeType;

import java.util.List;

@Dao
public abstract class ChapterRecorderDao {

    /**
     * Rows whose four key values already exist are replaced whole, not merged, so a field left at
     * its default overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertOrReplace(List<ChapterRecorder> recorders);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertOrReplace(ChapterRecorder recorder);


    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType")
    abstract public void delete(String username, String productType);

    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode")
    abstract public void delete(String username, String productType, DoTopicInfoSerializeType topicMode);

    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    abstract public void delete(String username, String productType, DoTopicInfoSerializeType topicMode, String id);

    @Query("SELECT COUNT(*) FROM chapter_recorder")
    abstract long count();

    /**
     * Returns an empty list, not null, when every matching row is already synced.
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND sync =0 ")
    abstract public List<ChapterRecorder> queryNotSyncRecords(String username, String productType);


    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    abstract public ChapterRecorder query(String username,String productType, DoTopicInfoSerializeType topicMode, String id);

    /**
     * 查询某个模式的最近一条答题记录
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode ORDER BY end_time DESC LIMIT 1")
    abstract public ChapterRecorder queryLatest(String username,String productType,DoTopicInfoSerializeType topicMode);

    /**
     * 查询练习和考试模式中的最近一条答题记录
     *
     * @param username 用户名
     */
    @Nullable
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode in (1,2) ORDER BY end_time DESC LIMIT 1")
    abstract public ChapterRecorder queryLatestPracticeOrExam(String username,String productType);

    /**
     * Everything stored for this user and product is deleted first, including rows not yet synced,
     * and then the list is written; an empty list leaves nothing behind.
     */
    @Transaction
    public void updateChapterRecorders(String username, String productType, List<ChapterRecorder> list) {
        delete(username, productType);
        insertOrReplace(list);
    }

    @Keep
    @Query("DELETE FROM chapter_recorder")
    abstract void drop();
}
