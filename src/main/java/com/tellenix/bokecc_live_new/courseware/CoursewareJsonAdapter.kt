/*
 * Converts `Courseware` to and from a JSON object with the keys "fileName", "fileUrl" and "imgs".
 * `fromJson` walks the object's keys, matches each one by its index in `options`, and skips any
 * key it does not know. It builds the object only after all three keys are present and non-null,
 * and it throws otherwise. `toJson` writes the same three keys in a fixed order. Both methods pass
 * string and list values to adapters obtained from the `Moshi` instance.
 */
package com.tellenix.bokecc_live_new.courseware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class CoursewareJsonAdapter(moshi: Moshi) : JsonAdapter<Courseware>() {
    /**
     * The index of each name here (0, 1, 2) must match the branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileName", "fileUrl", "imgs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pdfImages")

    override fun fromJson(reader: JsonReader): Courseware {
        var fileName: String? = null
        var fileUrl: String? = null
        var pdfImages: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns -1 for an unknown key. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                1 -> fileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileUrl", "fileUrl", reader)
                2 -> pdfImages = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pdfImages", "imgs", reader)
                -1 -> {
                    // Both the name and its value must be consumed so the reader moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws here. For example, an object with no "imgs" key fails
        // on `pdfImages`, even if the other two keys were read.
        return Courseware(
            fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
            fileUrl ?: throw Util.missingProperty("fileUrl", "fileUrl", reader),
            pdfImages ?: throw Util.missingProperty("pdfImages", "imgs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Courseware?) {
        // A null value throws here instead of writing JSON null. Wrapping the adapter with
        // `nullSafe()` handles nulls before this point.
        val courseware = Objects.requireNonNull<Courseware>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, courseware.fileName)
        writer.name("fileUrl")
        stringAdapter.toJson(writer, courseware.fileUrl)
        writer.name("imgs")
        listAdapter.toJson(writer, courseware.pdfImages)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("Courseware")
            .append(')')
            .toString()
    }
}
