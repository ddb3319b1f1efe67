/*
 * Converts LearnDetail to and from JSON with Moshi. Each of the four fields goes through its own
 * adapter, which is fetched from the Moshi instance once at construction. fromJson reads one
 * object, collects the known fields into locals and then builds the data class; any field that is
 * absent stays null. toJson writes all four names in a fixed order.
 */
package com.tellenix.ixbebex.rank.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class LearnDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearnDetail>() {
    /**
     * The positions here must match the indices 0 to 3 in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userDetail",
            "userStudyAllTime", "userStudyTodayTime", "userWeekTime")
    private val userDetailAdapter: JsonAdapter<LearnDetail.UserDetail?> =
            moshi.adapter(LearnDetail.UserDetail::class.java, emptySet(), "userDetail")
    /**
     * The boxed Integer type is requested to match the nullable Int? fields.
     */
    private val userStudyAllTimeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userStudyAllTime")
    private val userStudyTodayTimeAdapter: JsonAdapter<LearnDetail.UserStudyTodayTime?> =
            moshi.adapter(LearnDetail.UserStudyTodayTime::class.java, emptySet(),
                    "userStudyTodayTime")
    /**
     * Built as Map<String, Integer> with Types, since a class literal alone cannot carry the type
     * arguments.
     */
    private val userWeekTimeAdapter: JsonAdapter<Map<String, Int?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Int::class.javaObjectType), emptySet(), "userWeekTime")

    override fun fromJson(reader: JsonReader): LearnDetail {
        var userDetail: LearnDetail.UserDetail? = null
        var userStudyAllTime: Int? = null
        var userStudyTodayTime: LearnDetail.UserStudyTodayTime? = null
        var userWeekTime: Map<String, Int?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name has no match, selectName returns -1 without consuming it, so the name
            // and its value must both be skipped explicitly.
            when (reader.selectName(options)) {
                0 -> userDetail = userDetailAdapter.fromJson(reader)
                1 -> userStudyAllTime = userStudyAllTimeAdapter.fromJson(reader)
                2 -> userStudyTodayTime = userStudyTodayTimeAdapter.fromJson(reader)
                3 -> userWeekTime = userWeekTimeAdapter.fromJson(reader)
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // Duplicate keys in the input leave the last value read.
        return LearnDetail(
            userDetail = userDetail,
            userStudyAllTime = userStudyAllTime,
            userStudyTodayTime = userStudyTodayTime,
            userWeekTime = userWeekTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearnDetail?) {
        // This adapter does not accept a null LearnDetail; callers must wrap it with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userDetail")
        userDetailAdapter.toJson(writer, value_.userDetail)
        writer.name("userStudyAllTime")
        userStudyAllTimeAdapter.toJson(writer, value_.userStudyAllTime)
        writer.name("userStudyTodayTime")
        userStudyTodayTimeAdapter.toJson(writer, value_.userStudyTodayTime)
        writer.name("userWeekTime")
        userWeekTimeAdapter.toJson(writer, value_.userWeekTime)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of "GeneratedJsonAdapter(LearnDetail)": 21
     * characters, plus 11, plus 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LearnDetail").append(')') }
}
