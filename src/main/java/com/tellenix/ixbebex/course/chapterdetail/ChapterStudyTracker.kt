/*
 * Uploads one viewing record of a chapter once a StatisticTask reports that a recording has
 * finished. setPlayData must be called first to supply the class and chapter. Otherwise, and also
 * when the duration is under 30, the record is only logged and dropped. The upload runs inside
 * uploadRecordRetry, and the block reports whether the server call succeeded.
 */
package com.tellenix.ixbebex.course.chapterdetail

import api.CourseWareApi
import api.StatisticsServiceProvider
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.StatisticTask
import timber.log.Timber

class ChapterStudyTracker : StatisticTask("录播统计") {
    private var videoClass: VideoClass? = null
    private var chapter: VideoClass.Chapter? = null

    private val statisticsService: CourseWareApi by lazy {
        StatisticsServiceProvider.get()
    }

    override fun onRecordFinished(duration: Long, startTime: Long, endTime: Long) {
        val classBean = videoClass?.classBean
        // The property is copied to a local, so the null check below smart-casts it for use inside
        // the lambda.
        val chapter = chapter
        if (classBean == null || chapter == null) {
            Timber.tag(getName()).i("参数为空，忽略播放时长")
            return
        }

        // Example: a duration of 29 is dropped, while 30 is uploaded.
        if (duration < 30) {
            Timber.tag(getName()).i("观看时长小于30秒，忽略此记录")
            return
        }
        uploadRecordRetry {
            val isSuccess = statisticsService.uploadVideoRecord(
                classId = classBean.classId,
                className = classBean.className,
                chapterId = chapter.chapterId,
                title = chapter.title,
                type = AppProductManager.getCurrentProductType(),
                startTime = startTime,
                endTime = endTime,
                duration = duration
            ).isSuccess()

            // This Boolean is the block's result, which uploadRecordRetry receives as the outcome
            // of the attempt.
            isSuccess
        }
    }


    /**
     * Replaces both values at once. A later onRecordFinished reports against whatever pair was set
     * last.
     */
    fun setPlayData(cla: VideoClass, chapter: VideoClass.Chapter) {
        this.videoClass = cla
        this.chapter = chapter
    }
}
