/*
 * Declares the queries over the chapter_recorder table. Every lookup and delete is scoped by user
 * name and product type, except count and deleteAll, which act on the whole table. replaceAll
 * combines deleteByUserAndProduct and insertAll inside one transaction.
 */
package com.tellenix.ixbebex.topic.core.record;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.tellenix.ixbebex.topic.core.ChapterRecordType;

import java.util.List;

/**
 * Abstract so that ChapterRecorderDaoImpl supplies the SQL methods, while replaceAll keeps
 * concrete logic built from two of them.
 */
@Dao
public abstract class ChapterRecorderDao {
    /**
     * 查找指定条件下所有未同步的做题记录
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND sync =0 ")
    public abstract List<ChapterRecorderEntity> findUnsyncedRecords(String username, String productType);

    /**
     * Removes the user's records for the product across all modes; replaceAll relies on it to
     * clear old rows before inserting.
     */
    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType")
    public abstract void deleteByUserAndProduct(String username, String productType);

    /**
     * 查找最新一条做题记录
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode in (1,2) ORDER BY end_time DESC LIMIT 1")
    @Nullable
    public abstract ChapterRecorderEntity findLatestRecordInModes(String username, String productType);

    /**
     * 查找最新一条做题记录
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode ORDER BY end_time DESC LIMIT 1")
    public abstract ChapterRecorderEntity findLatestRecord(String username, String productType, ChapterRecordType topicMode);

    /**
     * 查询指定章节的做题记录
     */
    @Query("SELECT * FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    public abstract ChapterRecorderEntity findRecord(String username, String productType, ChapterRecordType topicMode, String id);

    /**
     * 删除指定条件的所有做题记录
     */
    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode")
    public abstract void deleteByUserProductAndMode(String username, String productType, ChapterRecordType topicMode);

    /**
     * 删除指定章节处理记录
     */
    @Query("DELETE FROM chapter_recorder WHERE username=:username AND product_type=:productType AND topic_mode=:topicMode AND id=:id")
    public abstract void deleteRecord(String username, String productType, ChapterRecordType topicMode, String id);

    /**
     * Under REPLACE, inserting an entity whose key matches an existing row deletes that row first,
     * so a save acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ChapterRecorderEntity chapterRecorder);

    /**
     * Within one list, a later entity with the same key as an earlier one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<ChapterRecorderEntity> chapterRecorders);

    /**
     * Counts rows of all users and products, not just one.
     */
    @Query("SELECT COUNT(*) FROM chapter_recorder")
    abstract long count();

    /**
     * Clears the table for every user and product; it is package-private and marked for tests.
     */
    @Query("DELETE FROM chapter_recorder")
    @VisibleForTesting
    abstract void deleteAll();

    /**
     * 替换指定用户和产品的所有数据
     */
    @Transaction
    public void replaceAll(String username, String productType, List<ChapterRecorderEntity> chapterRecorders) {
        // Deleting first and then inserting within the transaction leaves the user's and product's
        // rows equal to exactly the given list. An empty list leaves none, and a failed insert
        // rolls the delete back.
        deleteByUserAndProduct(username, productType);
        insertAll(chapterRecorders);
    }

}
