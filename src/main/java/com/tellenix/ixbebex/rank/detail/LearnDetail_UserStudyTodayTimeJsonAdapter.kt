/*
 * Reads and writes LearnDetail.UserStudyTodayTime, three nullable integer durations, as a JSON
 * object through Moshi. fromJson matches each key against the options table by position, so index
 * 0 is brushQutstionTime, 1 is listenCourseAndPlaybackTime and 2 is liveTime. Unknown keys are
 * skipped and missing ones stay null. A single Int? adapter serves all three fields in both
 * directions.
 */
package com.tellenix.ixbebex.rank.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LearnDetail_UserStudyTodayTimeJsonAdapter(moshi: Moshi) :
        JsonAdapter<LearnDetail.UserStudyTodayTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brushQutstionTime",
            "listenCourseAndPlaybackTime", "liveTime")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null becomes a
     * Kotlin null instead of failing as a primitive int would.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "brushQutstionTime")

    override fun fromJson(reader: JsonReader): LearnDetail.UserStudyTodayTime {
        var brushQutstionTime: Int? = null
        var listenCourseAndPlaybackTime: Int? = null
        var liveTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brushQutstionTime = intAdapter.fromJson(reader)
                1 -> listenCourseAndPlaybackTime = intAdapter.fromJson(reader)
                2 -> liveTime = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field the payload did not contain is passed on as null; callers substitute defaults
        // themselves.
        return LearnDetail.UserStudyTodayTime(brushQutstionTime = brushQutstionTime,
                listenCourseAndPlaybackTime = listenCourseAndPlaybackTime, liveTime = liveTime)
    }

    override fun toJson(writer: JsonWriter, value_: LearnDetail.UserStudyTodayTime?) {
        // A null value throws here; wrapping the adapter with nullSafe() is needed to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("brushQutstionTime")
        intAdapter.toJson(writer, value_.brushQutstionTime)
        writer.name("listenCourseAndPlaybackTime")
        intAdapter.toJson(writer, value_.listenCourseAndPlaybackTime)
        writer.name("liveTime")
        intAdapter.toJson(writer, value_.liveTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LearnDetail.UserStudyTodayTime"})"
}
