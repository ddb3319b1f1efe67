/*
 * Converts CommonExam to and from JSON in the shape Moshi code generation produces. Field names
 * are matched by index through a prebuilt options table, and each value goes through a per-field
 * adapter built in init. Reading collects fields into nullable locals, then requires chapters and
 * isVip and leaves price optional. Writing always emits all three keys.
 */
package com.tellenix.ixbebex.topic.exam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.TopicProduct

class CommonExamJsonAdapter(moshi: Moshi) : JsonAdapter<CommonExam>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charpterList", "isvip8", "price")

    private val chaptersAdapter: JsonAdapter<List<Exam.PaperGroup>?>

    private val isVipAdapter: JsonAdapter<Boolean>

    private val priceAdapter: JsonAdapter<TopicProduct?>

    override fun fromJson(reader: JsonReader): CommonExam {
        var chapters: List<Exam.PaperGroup>? = null
        var isVip: Boolean? = null
        var price: TopicProduct? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, and the else branch skips
            // that key along with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null for chapters or isVip throws instead of being stored.
                0 -> chapters = chaptersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "chapters",
                    "charpterList",
                    reader
                )

                1 -> isVip = isVipAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isVip",
                    "isvip8",
                    reader
                )

                2 -> price = priceAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For chapters or isVip that throws a
        // missing-property error, while a missing price simply stays null.
        return CommonExam(
            chapters ?: throw Util.missingProperty("chapters", "charpterList", reader),
            isVip ?: throw Util.missingProperty("isVip", "isvip8", reader),
            price
        )
    }

    override fun toJson(writer: JsonWriter, value: CommonExam?) {
        // A null CommonExam cannot be written directly; the message points to wrapping the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterList")
        chaptersAdapter.toJson(writer, value.chapters)
        writer.name("isvip8")
        isVipAdapter.toJson(writer, value.isVip)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("CommonExam")
            .append(')').toString()
    }

    init {
        // The list type is built as a parameterized MutableList of PaperGroup so Moshi can look up
        // an adapter that knows the element type.
        chaptersAdapter = moshi.adapter<List<Exam.PaperGroup>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                Exam.PaperGroup::class.java
            ),
            emptySet(), "chapters"
        )
        isVipAdapter =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVip")
        priceAdapter =
            moshi.adapter<TopicProduct?>(TopicProduct::class.java, emptySet(), "price")
    }
}
