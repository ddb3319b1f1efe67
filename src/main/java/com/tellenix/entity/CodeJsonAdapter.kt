/*
 * Moshi adapter that reads and writes Code as a JSON object with the single field "code".
 */
package com.tellenix.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CodeJsonAdapter(moshi: Moshi) : JsonAdapter<Code>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): Code {
        var codeValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "code" and -1 for any other name, which is skipped with its
            // value; a repeated "code" keeps the last value.
            when (reader.selectName(options)) {
                // A JSON null for code throws instead of becoming 0.
                0 -> codeValue = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "code" field, e.g. {"msg":"ok"}, fails with a missing-property
        // error.
        return Code(codeValue ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value: Code?) {
        // Null is rejected; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"Code"})"
    }
}
