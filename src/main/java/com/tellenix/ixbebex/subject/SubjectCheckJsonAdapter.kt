package com.tellenix.ixbebex.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubjectCheckJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectCheck>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSubject")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isSubject")

    override fun fromJson(reader: JsonReader): SubjectCheck {
        var isSubject: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isSubject = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSubject", "isSubject", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubjectCheck(
            isSubject = isSubject ?: throw Util.missingProperty("isSubject", "isSubject", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubjectCheck?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSubject")
        booleanAdapter.toJson(writer, value_.isSubject)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SubjectCheck").append(')')
    }
}
