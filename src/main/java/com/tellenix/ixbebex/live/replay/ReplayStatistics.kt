/*
 * Filters finished replay-watch records and uploads only qualifying ones: a record is sent only if
 * a lesson id has been set and the duration is at least 30. The upload runs inside
 * uploadRecordRetry, with a block that reports success as a boolean.
 */
package com.tellenix.ixbebex.live.replay

import com.tellenix.ixbebex.live.LiveApi
import com.tellenix.ixbebex.live.LiveApiFactory
import timber.log.Timber

/**
 * 回放观看时间的统计
 */
class ReplayStatistics : com.tellenix.statistic.StatisticTask("回放统计") {

    private var lessonId: String? = null
    private val liveRepository: LiveApi by lazy { LiveApiFactory.create3() }

    fun setLessonId(lessonId: String) {
        this.lessonId = lessonId
    }

    override fun onRecordFinished(duration: Long, startTime: Long, endTime: Long) {

        // Copying to a local val lets the null check smart-cast it, because the field is a mutable
        // var.
        val lessonId = lessonId
        if (lessonId.isNullOrEmpty()) {
            Timber.tag(getName()).d("lessonId 为空")
            return
        }
        // For example, a duration of 29 is dropped and 30 is uploaded.
        if (duration < 30) {
            Timber.tag(getName()).i("观看时长小于30秒，忽略此记录")
            return
        }

        uploadRecordRetry {
            liveRepository.uploadReplayRecord2(
                lessonId = lessonId,
                startMills = startTime,
                endMills = endTime,
                durationSeconds = duration
            ).isSuccess()
        }
    }
}
