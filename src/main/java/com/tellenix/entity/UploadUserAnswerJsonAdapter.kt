/*
 * Moshi adapter mapping UploadUserAnswer to and from a JSON object with one string field, "ret".
 */
package com.tellenix.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UploadUserAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<UploadUserAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ret")

    private val retAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ret")

    override fun fromJson(reader: JsonReader): UploadUserAnswer {
        var ret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "ret" is matched; other names are skipped with their values, and a repeated ret
            // keeps the last value.
            when (reader.selectName(options)) {
                // A JSON null for ret throws instead of producing a null string.
                0 -> ret = retAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ret", "ret", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing ret field, as in {}, fails with a missing-property error rather than taking a
        // default.
        return UploadUserAnswer(ret ?: throw Util.missingProperty("ret", "ret", reader))
    }

    override fun toJson(writer: JsonWriter, value: UploadUserAnswer?) {
        // Writing null throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ret")
        retAdapter.toJson(writer, value.ret)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UploadUserAnswer"})"
    }
}
