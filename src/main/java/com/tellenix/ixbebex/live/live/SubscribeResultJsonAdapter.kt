/*
 * Reads and writes SubscribeResult as a JSON object with one required string field, ret. The
 * string itself is handled by Moshi's String adapter.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class SubscribeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ret")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ret"
    )

    override fun fromJson(reader: JsonReader): SubscribeResult {
        var ret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for ret and -1 for any other name, whose value is skipped; for
            // example, {"ret":"200","x":1} skips x.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for ret fails at once instead of being treated as missing.
                    ret = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ret",
                            "ret", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscribeResult(
            ret = ret ?: throw Util.missingProperty("ret", "ret", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscribeResult?) {
        // Null values are rejected, so callers that allow null need nullSafe().
        val value = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ret")
        stringAdapter.toJson(writer, value!!.ret)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"SubscribeResult"})"
}
