/*
 * Holds one class session and works out its live status from the device clock. ensureLiveStats
 * compares the current time, in milliseconds, with a window that opens 30 minutes before startTime
 * and closes 90 minutes after endTime. It then picks a LiveStatus from signin or recordId.
 * hasPermission checks role and flag separately.
 */
package com.sytatia.ixbebex.classcourse.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.sytatia.ixbebex.classcourse.entity.LiveStatus.*

@Keep
data class TimeTable(val addClassId: String,
                     val address: String,
                     val appointNum: Int,
                     val appointmentSum: Int,
                     val basepath: String,
                     val chClassNum: String,
                     val classId: String,
                     val classModel: String,
                     val classifyPro: String,
                     val content: String,
                     val courseId: String,
                     val courseName: String,
                     val day: Int,
                     val endTime: Long,
                     val flag: Int,
                     val id: Int,
                     val livePath: String,
                     val priceId: Int,
                     val recordId: String,
                     val role: Int,
                     val sdesc: String,
                     val sdkId: String,
                     val signin: Int,
                     val startTime: Long,
                     val stitle: String,
                     val surl: String,
                     val teacherImg: String,
                     val teacherName: String,
                     val teacherPath: String,
                     val title: String,
                     val url: String,
                     val vedioPath: String) {
    // role 为 7 或 flag 为 1 时有权限
    private fun ensurePermission() = role == 7 || flag == 1

    // TextUtils.isEmpty treats null and "" alike, so either means playback is not ready.
    private fun isPlayBackReady() = !TextUtils.isEmpty(this.recordId)

    // 结束时间后 90 分钟
    fun abortInTime() = this.endTime + 1000 * 60 * 90

    // 开始时间前 30 分钟
    fun allowInTime() = this.startTime - 1000 * 60 * 30

    /**
     * 根据当前时间判断直播状态
     * */
    fun ensureLiveStats(): LiveStatus {
        val now = System.currentTimeMillis()
        // Both edges count as inside the window: at exactly allowInTime() or abortInTime() the
        // result is LIVING.
        val beforeStart = (now < allowInTime())
        val afterEnd = (now > abortInTime())
        val inLiving = !(beforeStart || afterEnd)
        return when {
            // Any non-zero signin counts; e.g. startTime 10:00 and now 9:20 with signin 1 gives
            // ORDERED, while now 9:45 is already LIVING.
            beforeStart -> if (this.signin != 0) ORDERED else NOT_ORDER
            // After the window, e.g. endTime 11:00 and now 12:31, only recordId decides the
            // result.
            inLiving -> LIVING
            else -> if (isPlayBackReady()) PLAY_BACK_READY else PLAY_BACK_PREPARING
        }
    }

    // The clock is read on each call, so repeated calls can return different statuses.
    fun getLiveStatus() = ensureLiveStats()

    // Ignores time entirely, so permission does not depend on the live status.
    fun hasPermission() = ensurePermission()
}
