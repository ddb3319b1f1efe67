/*
 * Holds one user's learning detail as parsed from JSON; every field is nullable. getWeekStudyTimes
 * turns the date-keyed userWeekTime map into seven values for the current week, Monday first,
 * based on the time from OnlineTimeStamp.estimateNowMillis.
 */
package com.tellenix.ixbebex.rank.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.func.time.OnlineTimeStamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class LearnDetail(
    @Json(name = "userDetail") val userDetail: UserDetail?,
    @Json(name = "userStudyAllTime") val userStudyAllTime: Int?,
    @Json(name = "userStudyTodayTime") val userStudyTodayTime: UserStudyTodayTime?,
    @Json(name = "userWeekTime") val userWeekTime: Map<String, Int?>?
) {
    @JsonClass(generateAdapter = true)
    data class UserDetail(
        @Json(name = "realname") val realname: String?,
        @Json(name = "studyDay") val studyDay: Int?,
        @Json(name = "userImg") val userImg: String?,
        @Json(name = "username") val username: String?
    )

    @JsonClass(generateAdapter = true)
    data class UserStudyTodayTime(
        @Json(name = "brushQutstionTime") val brushQutstionTime: Int?,
        @Json(name = "listenCourseAndPlaybackTime") val listenCourseAndPlaybackTime: Int?,
        @Json(name = "liveTime") val liveTime: Int?
    )

    /**
     * 获取本周每天的学习时长
     */
    fun getWeekStudyTimes(): List<Int> {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = OnlineTimeStamp.estimateNowMillis()
        /**
         * Makes Monday the week start, so that setting Sunday below lands on the end of the
         * current week instead of its start.
         */
        calendar.firstDayOfWeek = Calendar.MONDAY
        /**
         * Calendar day constants for Monday through Saturday, then Sunday. For example, if now is
         * a Wednesday, the keys run from the Monday two days earlier to the Sunday four days
         * later.
         */
        val arrays = arrayOf(2, 3, 4, 5, 6, 7, 1)
        return arrays.map {
            // 每次设置星期都会直接改变日期，所以这里不需要加减一天
            calendar.set(Calendar.DAY_OF_WEEK, it)
            // Each key uses the yyyy-MM-dd format, so it must match how userWeekTime keys are
            // written.
            Date(calendar.timeInMillis).run { simpleDateFormat.format(this) }
        }.map {
            // A missing day or a null value counts as 0, so the result always has seven entries.
            userWeekTime?.get(it) ?: 0
        }
    }
}
