/*
 * Reads and writes the Data object's "t" field as a nullable Long. When the field is absent or
 * JSON null, requestServerTime sees t as null and falls back to 0. Other keys are skipped.
 */
package com.tellenix.func.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OnlineTimeStamp_TimeResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineTimeStamp.TimeResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t")

    /**
     * javaObjectType selects the boxed Long type, whose standard Moshi adapter accepts JSON null
     * instead of failing as the primitive long adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "t")

    public override fun fromJson(reader: JsonReader): OnlineTimeStamp.TimeResponse.Data {
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "t" key overwrites the earlier value, so the last occurrence wins.
                0 -> timestamp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array, so extra fields of any shape
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnlineTimeStamp.TimeResponse.Data(
            t = timestamp
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnlineTimeStamp.TimeResponse.Data?) {
        // Only a null Data is rejected here, and a null t is passed on to the nullable Long
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableLongAdapter.toJson(writer, value_.t)
        writer.endObject()
    }

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OnlineTimeStamp.TimeResponse.Data").append(')')
    }
}
