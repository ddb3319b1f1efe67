package com.tellenix.ixbebex.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubjectCategory_SubjectSecondCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubjectCategory.SubjectSecondCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "content")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val contentAdapter: JsonAdapter<List<SubjectCategory.Subject>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SubjectCategory.Subject::class.java), emptySet(), "content")

    override fun fromJson(reader: JsonReader): SubjectCategory.SubjectSecondCategory {
        var name: String? = null
        var content: List<SubjectCategory.Subject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubjectCategory.SubjectSecondCategory(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubjectCategory.SubjectSecondCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SubjectCategory.SubjectSecondCategory").append(')')
    }
}
