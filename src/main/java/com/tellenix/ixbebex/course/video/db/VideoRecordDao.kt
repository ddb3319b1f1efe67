/*
 * Declares the storage contract for play records, and a Context extension that builds a new DAO on
 * each access.
 */
package com.tellenix.ixbebex.course.video.db

import android.content.Context
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean

internal interface VideoRecordDao {
    /**
     * The most recently updated record, or null when none exists.
     */
    val latest: VideoPlayInfoBean?

    fun getByVideoId(videoId: String): VideoPlayInfoBean?

    fun getByChapterIds(vararg chapterIds: String): VideoPlayInfoBean?

    val unsynced: List<VideoPlayInfoBean>
    fun markSynced(vararg videoIds: String)

    fun save(record: VideoPlayInfoBean)

    fun saveAll(records: List<VideoPlayInfoBean>)
    fun clear()
}

/**
 * The play-record DAO of this context's app database (Java: VideoRecordDaoKt.getVideoRecordDao).
 */
internal val Context.videoRecordDao: VideoRecordDao
    get() = createVideoRecordDao(this)
