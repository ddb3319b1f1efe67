/*
 * Uploads a live viewing record for the lesson given to setLessonId when a recording finishes.
 * Records without a lesson id, or shorter than 30, are dropped.
 */
package com.tellenix.ixbebex.live.live.statistics

import com.tellenix.statistic.StatisticTask
import com.tellenix.ixbebex.live.LiveApiFactory
import timber.log.Timber

/**
 * 直播相关的统计
 */
class LiveStatistics : StatisticTask("直播统计") {
    // 直播课程id
    private var lessonId: String? = null
    private val liveApi by lazy {
        LiveApiFactory.create3()
    }

    /**
     * 实现上传直播记录
     */
    override fun onRecordFinished(duration: Long, beginTime: Long, endTime: Long) {
        // A local copy lets the null check smart-cast, since the property is a mutable var.
        val actLessonId = lessonId
        if (actLessonId.isNullOrEmpty()) {
            Timber.tag(getName()).d("lessonId 为空")
            return
        }
        // duration is passed on as durationSeconds, so 29 is skipped while 30 is uploaded.
        if (duration < 30) {
            Timber.tag(getName()).i("观看时长小于30秒，忽略此记录")
            return
        }
        uploadRecordRetry {
            val response = liveApi.uploadLiveRecord2(
                lessonId = actLessonId,
                startMills = beginTime,
                endMills = endTime,
                durationSeconds = duration
            )
            // The block's Boolean result reports to uploadRecordRetry whether the server accepted
            // the record.
            response.isSuccess()
        }
    }

    fun setLessonId(lessonId: String) {
        this.lessonId = lessonId
    }
}
