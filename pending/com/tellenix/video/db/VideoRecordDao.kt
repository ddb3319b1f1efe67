/*
 * Declares the storage contract for per-video playback progress: clearing all records, reading the
 * latest or a specific record, and tracking which records still need syncing to the server before
 * marking them synced.
 */
package com.tellenix.video.db

import com.tellenix.video.model.VideoPlayInfoBean

interface VideoRecordDao {

    /**清空视频播放进度记录并新建表*/
    fun clear()

    /**查询最后一个播放的视频记录*/
    fun getLastRecord(): VideoPlayInfoBean?

    /**查询最后一个播放的视频进度记录*/
    fun queryLastRecord(vararg chapterIds: String): VideoPlayInfoBean?

    /**查询视频进度记录*/
    fun queryRecord(videoId: String): VideoPlayInfoBean?

    /**查询所有未上传的视频进度记录*/
    fun queryUnSyncedRecords(): List<VideoPlayInfoBean>

    /**更新一个视频进度记录*/
    fun saveRecord(record: VideoPlayInfoBean)

    /**将已同步的视频的进度更新状态*/
    fun updateSynced(vararg videoIds: String)

    /**批量更新已同步的视频进度记录*/
    fun saveSyncedRecords(records: List<VideoPlayInfoBean>)
}
