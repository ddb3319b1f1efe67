/*
 * Moshi adapter that converts SubjectCategory to and from a JSON object with a name string and a
 * content list. Reading matches keys by index and skips unknown keys. It throws when either value
 * is an explicit null or its key is missing. Writing emits both fields in a fixed order and
 * rejects a null category.
 */
package com.tellenix.ixbebex.subject

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubjectCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectCategory>() {
     /**
      * The position of each key here is the index that selectName returns, so 0 must stay name and
      * 1 must stay content.
      */
     private val options: JsonReader.Options = JsonReader.Options.of("name",
           "content")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet(), "name")
    /**
     * Built from the parameterized type List<SubjectSecondCategory>, so each element is read by
     * that class's own adapter.
     */
    private val contentAdapter: JsonAdapter<List<SubjectCategory.SubjectSecondCategory>> =
          moshi.adapter<List<SubjectCategory.SubjectSecondCategory>>(Types.newParameterizedType(List::class.java,
          SubjectCategory.SubjectSecondCategory::class.java), emptySet(), "content")
    override fun fromJson(reader: JsonReader): SubjectCategory {
        var name: String? = null
        var content: List<SubjectCategory.SubjectSecondCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in the options.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here. A repeated key simply overwrites the earlier
                // value.
                0 -> name = nameAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("name", "name", reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, which throws a missing-property
        // error instead of building a partial category.
        return SubjectCategory(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: SubjectCategory?) {
        // Null categories are written only when the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubjectCategory").append(')')
    }
}
