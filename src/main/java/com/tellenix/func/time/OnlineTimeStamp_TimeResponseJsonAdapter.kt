/*
 * Converts TimeResponse to and from JSON for Moshi, handling only the "data" key and passing its
 * value to the adapter Moshi supplies for Data. Unknown keys are skipped. If "data" is missing,
 * the result holds null, and requestServerTime then treats it as no timestamp.
 */
package com.tellenix.func.time

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OnlineTimeStamp_TimeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineTimeStamp.TimeResponse>() {
    /**
     * selectName returns the index in this list, so 0 means "data" and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDataAdapter: JsonAdapter<OnlineTimeStamp.TimeResponse.Data?> =
        moshi.adapter(OnlineTimeStamp.TimeResponse.Data::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): OnlineTimeStamp.TimeResponse {
        var data: OnlineTimeStamp.TimeResponse.Data? = null
        // The input must be a JSON object, and beginObject throws if the next token is anything
        // else.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears more than once, each occurrence overwrites the last, so the
                // final one wins.
                0 -> data = nullableDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnlineTimeStamp.TimeResponse(
            data = data
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnlineTimeStamp.TimeResponse?) {
        // Only a null top-level value is rejected here, and a null data field is still written
        // below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The "data" key is always written, and how a null value is written is left to the nested
        // adapter.
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OnlineTimeStamp.TimeResponse").append(')')
    }
}
