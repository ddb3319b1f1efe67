/*
 * Describes one scheduled live class as a list item and works out its state from the current
 * clock. ensureLiveStats compares now with a window that opens 30 minutes before startTime and
 * closes 20 minutes after endTime. It then picks ordered or not ordered, living, or a playback
 * state from signin and recordId. liveStatus recomputes this on every read, so the result changes
 * as time passes.
 */
package com.tellenix.ixbebex.home.learning.entity

import android.text.TextUtils

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import viewtype.ViewTypeItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
@Keep
data class TimeTable(
    val addClassId: String,
    val address: String,
    val appointNum: Int,
    var appointmentSum: Int = 0,
    val basepath: String,
    val chClassNum: String,
    val classId: String,
    val classModel: String,
    val classifyPro: String,
    val content: String,
    val courseId: String,
    val courseName: String,
    val day: Int,
    /**
     * 直播结束时间
     */
    val endTime: Long,
    val flag: Int,
    val id: Int,
    val livePath: String,
    val priceId: Int = 0,
    val recordId: String,
    val role: Int,
    val sdesc: String,
    val sdkId: String,
    val signin: Int,
    /**
     * 直播开始时间
     */
    val startTime: Long,
    val stitle: String,
    val surl: String,
    val teacherImg: String,
    val teacherName: String,
    val teacherPath: String,
    val title: String,
    val url: String,
    val vedioPath: String,
    override val viewType: Int = 2
) : ViewTypeItem {

    /**
     * Formats the epoch-millisecond start as hour:minute in the device time zone, building a new
     * formatter on each read.
     */
    val startTimeStr
        get() = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(startTime))

    val endTimeStr
        get() = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(endTime))

    /**
     * 直播开始前的30分钟允许进入教室
     * @return 允许进入教室的时间
     */
    fun allowInTime(): Long {
        // For example, a 10:00 start opens entry at 09:30, since 1800 seconds is 30 minutes.
        return this.startTime - 1800L * 1000
    }

    /**
     * 直播结束后的20分钟
     * @return 终止时间
     */
    fun abortInTime(): Long {
        // For example, an 11:00 end allows entry until 11:20.
        return this.endTime + 1200L * 1000
    }

    /**
     * 是否可以进入直播
     */
    private fun ensurePermission(): Boolean {
        // Either role 7 or flag 1 alone is enough.
        return role == 7 || flag == 1
    }

    /**
     * 是否已经生成回放
     */
    private fun isPlayBackReady(): Boolean {
        return !TextUtils.isEmpty(recordId)
    }

    fun ensureLiveStats(): LiveStatus {
        val systemTime = System.currentTimeMillis()
        // Both bounds are strict, so a time exactly at allowInTime or abortInTime counts as
        // living.
        val notAllow2EnterRoom = systemTime < allowInTime()
        val expired = (systemTime > abortInTime())
        val isLiving = (notAllow2EnterRoom || expired).not()


        return when {
            notAllow2EnterRoom -> {
                // Before the window opens, any nonzero signin counts as ordered.
                if (this.signin != 0) {
                    LiveStatus.ORDERED
                } else {
                    LiveStatus.NOT_ORDER
                }
            }

            isLiving -> {
                LiveStatus.LIVING
            }

            // After the window closes, an empty recordId means playback is still preparing.
            this.isPlayBackReady() -> {
                LiveStatus.PLAY_BACK_READY
            }

            else -> {
                LiveStatus.PLAY_BACK_PREPARING
            }
        }
    }

    /**
     * 用户是否有权限进入直播
     */
    fun hasPermission(): Boolean {
        return ensurePermission()
    }

    val liveStatus: LiveStatus
        get() = ensureLiveStats()
}
