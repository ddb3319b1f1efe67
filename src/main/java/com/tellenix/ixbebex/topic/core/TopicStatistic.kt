/*
 * Counts answers during a timed statistic session and, when recording ends, uploads duration and
 * count for the performer's chapter and answer type. onStarted resets the counter, incrementCount
 * adds to it and onRecordFinished reads it once before the upload.
 */
package com.tellenix.ixbebex.topic.core

import com.tellenix.statistic.StatisticTask
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class TopicStatistic(private val modePerformer: TopicModePerformer) : StatisticTask("刷题统计") {
    private val lazyApiService by lazy { createTopicService() }
    private val answerCount = AtomicInteger()

    override fun onStarted() {
        super.onStarted()
        answerCount.set(0)
    }

    override fun onRecordFinished(recordSeconds: Long, startTime: Long, endTime: Long) {
        val answerCount = this.answerCount.get()
        // Sessions shorter than 30 seconds are logged and dropped: 29 seconds uploads nothing, 30
        // seconds is sent.
        if (recordSeconds < 30) {
            Timber.tag(getName()).i("观看时长小于30秒，忽略此记录")
            return
        }
        // The block returns isSuccess so uploadRecordRetry can tell a failed submission.
        uploadRecordRetry {
                lazyApiService.submitTopicTime(
                    chapterId = modePerformer.chapterId,
                    answerType = modePerformer.topicAnswerType.id,
                    startTime = startTime,
                    endTime = endTime,
                    logSecond = recordSeconds,
                    makingCount = answerCount
                ).isSuccess()
            }
        }

    fun incrementCount() {
        answerCount.getAndIncrement()
    }
}
