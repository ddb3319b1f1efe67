/*
 * Converts VipDetails objects to and from JSON objects with Moshi. fromJson reads keys in any
 * order into local variables, matching each name to its index in options. It builds the object
 * after the closing brace, and toJson writes all six fields in a fixed order. username and
 * vipStatus must be present and non-null, while vipType, startTime, day and endTime may be absent
 * or null.
 */
package com.tellenix.ixbebex.topic.vip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicVIPDesc_VipDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicVIPDesc.VipDetails>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so 0 is
     * username and 5 is endTime; reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "vipStatus",
            "vipType", "startTime", "day", "endTime")

    /**
     * This non-null string adapter is used for both username and vipStatus, so a JSON null for
     * either one is rejected.
     */
    private val usernameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "vipType")

    private val dayAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "day")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TopicVIPDesc.VipDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicVIPDesc.VipDetails {
        var username: String? = null
        var vipStatus: String? = null
        var vipType: String? = null
        var startTime: String? = null
        var day: Int? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, while a key that never appears is caught later
                // by missingProperty.
                0 -> username = usernameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("username", "username", reader)
                1 -> vipStatus = usernameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("vipStatus", "vipStatus", reader)
                2 -> vipType = nullableStringAdapter.fromJson(reader)
                3 -> startTime = nullableStringAdapter.fromJson(reader)
                4 -> day = dayAdapter.fromJson(reader)
                5 -> endTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields stay null when their keys are absent; for example,
        // {"username":"a","vipStatus":"1"} yields vipType, startTime, day and endTime all null.
        return TopicVIPDesc.VipDetails(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                vipStatus = vipStatus ?: throw Util.missingProperty("vipStatus", "vipStatus",
                    reader),
                vipType = vipType,
                startTime = startTime,
                day = day,
                endTime = endTime
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicVIPDesc.VipDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written for null fields too, but whether an explicit JSON null appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value.username)
        writer.name("vipStatus")
        usernameAdapter.toJson(writer, value.vipStatus)
        writer.name("vipType")
        nullableStringAdapter.toJson(writer, value.vipType)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("day")
        dayAdapter.toJson(writer, value.day)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
