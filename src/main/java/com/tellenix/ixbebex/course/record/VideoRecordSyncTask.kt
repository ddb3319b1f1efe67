/*
 * Syncs video play records between the local database and the server in both directions. download
 * asks the service for records, passing the update time of the latest local one, and stores the
 * result as already synced. upload sends every unsynced local record as JSON and flags those
 * videos as synced only when the server reports success. The DAO and the service are created on
 * first use, while user and product info are read once at construction.
 */
package com.tellenix.ixbebex.course.record

import android.content.Context
import com.google.gson.Gson
import com.tellenix.contract.AppComponent
import com.tellenix.net.SyncDataTask
import com.tellenix.util.LogUtil
import com.tellenix.ixbebex.course.video.db.createVideoRecordDao
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean

/***
 * 视频播放记录同步任务
 *
 */
internal class VideoRecordSyncTask(context: Context, syncType: SyncDataTask.SyncType)
    : SyncDataTask(syncName, context, syncType) {
    companion object {
        private const val syncName = "视频播放记录同步"
    }

    private val daoLazy = lazy { createVideoRecordDao(context) }
    private val dialogLazy = lazy { VideoRecordApiFactory.createService() }

    private val dao get() = daoLazy.value
    private val dialog get() = dialogLazy.value

    private val userInfo = AppComponent.obtain(context).appInfoBridge.userInfo
    private val productInfo = AppComponent.obtain(context).appInfoBridge.productInfo

    override fun download(context: Context): Boolean {

        val latestRecord = dao.latest
        // The latest local record's updateTime is passed as a string, or null when the table is
        // empty.
        val data = dialog.getVideoPlayInfo(
                userInfo.username,
                "",
                productInfo.versionName,
                latestRecord?.updateTime?.toString()
        ).execute().body()

        // saveAll is only reached with a non-empty list, and download returns true even when the
        // body is null.
        data?.list?.takeIf { it.isNotEmpty() }?.run {
            dao.saveAll(map { VideoPlayInfoBean.build(it) })
        }

        LogUtil.logInfo(syncName, "下载记录成功，同${data?.list?.size}条")

        return true
    }

    override fun upload(context: Context): Boolean {

        val uploadList = dao.unsynced.let { unsyncRecords ->
            unsyncRecords.map { VideoPlayInfo2Server.build(it) }
        }
        if (uploadList.isEmpty()) {
            LogUtil.logInfo(syncName, "没有未同步的记录，无需上传")
            return true
        }

        val json by lazy {
            Gson().toJson(uploadList)
        }
        val result = dialog.submitTimeCodes(
                userInfo.username,
                "",
                productInfo.versionName,
                json
        ).toBlocking().value()

        // On failure nothing is marked, so the same records are picked up again by the next
        // upload.
        return if (result.isSuccess) {
            dao.markSynced(*uploadList.map { it.videoId }.toTypedArray())
            LogUtil.logInfo(syncName, "上传成功，共${uploadList.size}条")
            true
        } else {
            LogUtil.logDebug(syncName, "上传失败,$result")
            false
        }

    }
}
