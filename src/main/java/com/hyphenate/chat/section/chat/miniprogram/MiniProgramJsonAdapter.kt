/*
 * Converts MiniProgram to and from a JSON object with Moshi, field by field. fromJson matches each
 * key against a fixed options table by index, so key order does not matter, and unknown keys are
 * skipped. name and appId must be present and non-null, while path may be absent or null. toJson
 * writes the three keys in a fixed order.
 */
package com.hyphenate.chat.section.chat.miniprogram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MiniProgramJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniProgram>() {
    /**
     * The order here sets the indices selectName returns: 0 for name, 1 for appId and 2 for path.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "appId", "path")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "path")

    override fun toString(): String = "GeneratedJsonAdapter(MiniProgram)"

    override fun fromJson(reader: JsonReader): MiniProgram {
        var name: String? = null
        var appId: String? = null
        var path: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for name or appId fails here, while a key that never
                // appears fails later, when the object is built.
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> appId = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("appId", "appId", reader)
                2 -> path = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniProgram(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
            path = path
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniProgram?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("appId")
        this.stringAdapter.toJson(writer, value_.appId)
        writer.name("path")
        this.nullableStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
