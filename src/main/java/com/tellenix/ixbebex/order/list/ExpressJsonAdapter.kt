/*
 * Reads and writes Express JSON by hand with Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed option list by index and fills local variables, then builds one
 * Express. toJson writes all five keys in the same order.
 */
package com.tellenix.ixbebex.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpressJsonAdapter(moshi: Moshi) : JsonAdapter<Express>() {
    /**
     * The order of these keys fixes the indexes 0 to 4 used in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expressName", "expressNo",
        "expressTime", "expressUrl", "priceName")

    /**
     * One nullable String adapter serves all five fields.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "expressName")

    override fun fromJson(reader: JsonReader): Express {
        var expressName: String? = null
        var expressNumber: String? = null
        var expressDate: String? = null
        var expressUrl: String? = null
        var stuffName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key or -1; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> expressName = stringAdapter.fromJson(reader)
                1 -> expressNumber = stringAdapter.fromJson(reader)
                2 -> expressDate = stringAdapter.fromJson(reader)
                3 -> expressUrl = stringAdapter.fromJson(reader)
                4 -> stuffName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object still yields an Express with all five fields null.
        return Express(expressName, expressNumber, expressDate, expressUrl, stuffName)
    }

    override fun toJson(writer: JsonWriter, value: Express?) {
        if (value == null) {
            // Null input is rejected here; nullSafe() handles it by wrapping.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expressName")
        stringAdapter.toJson(writer, value.expressName)
        writer.name("expressNo")
        stringAdapter.toJson(writer, value.expressNumber)
        writer.name("expressTime")
        stringAdapter.toJson(writer, value.expressDate)
        writer.name("expressUrl")
        stringAdapter.toJson(writer, value.expressUrl)
        writer.name("priceName")
        stringAdapter.toJson(writer, value.stuffName)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(Express)".
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Express").append(')')
        }
    }
}
