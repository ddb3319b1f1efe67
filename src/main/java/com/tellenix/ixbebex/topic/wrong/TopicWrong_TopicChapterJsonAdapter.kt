/*
 * Converts TopicChapter objects to and from JSON objects through Moshi. Here every JSON key
 * matches its property name. fromJson reads keys in any order into nullable locals through shared
 * Int, String and List<Question> adapters. It tracks in a bit mask whether "count" was present,
 * then requires all other seven values and builds the object, either directly or through a cached
 * reflective constructor that applies the class default for count. toJson writes all eight keys in
 * a fixed order.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.wrong.TopicWrong.Question
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicChapter
import java.lang.reflect.Constructor

class TopicWrong_TopicChapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicChapter>() {
    /**
     * Capacity 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23 for
     * "TopicWrong.TopicChapter" and 1 for ")".
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TopicWrong.TopicChapter").append(')')
    }

    /**
     * Indices returned by selectName follow this list, so the when branches in fromJson depend on
     * this exact order; here questionList sits at index 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("charpterId", "charpterName",
            "oneCharpterName", "parentId", "threeCharpterName", "twoCharpterName", "questionList",
            "count")

    /**
     * Shared by charpterId, parentId and count; the String adapter below likewise serves all four
     * string properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "charpterId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "charpterName")

    /**
     * Each list element is converted by whatever adapter the same Moshi instance supplies for
     * Question.
     */
    private val questionListAdapter: JsonAdapter<List<Question>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(), "questionList")

    @Volatile
    private var constructorRef: Constructor<TopicChapter>? = null

    /**
     * A JSON null for any key throws unexpectedNull at once, while an absent key throws
     * missingProperty only after the whole object is read.
     */
    public override fun fromJson(reader: JsonReader): TopicChapter {
        var charpterId: Int? = null
        var charpterName: String? = null
        var oneCharpterName: String? = null
        var parentId: Int? = null
        var threeCharpterName: String? = null
        var twoCharpterName: String? = null
        var questionList: List<Question>? = null
        // Placeholder passed on the default path; the mask bit for count tells the constructor to
        // ignore it.
        var count: Int? = 0
        // Starts with all bits set, meaning "use default"; only bit 7, for count, is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    charpterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "charpterId", "charpterId", reader
)
                }
                1 -> {
                    charpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "charpterName", "charpterName", reader
)
                }
                2 -> {
                    oneCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oneCharpterName", "oneCharpterName", reader
)
                }
                3 -> {
                    parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentId", "parentId", reader
)
                }
                4 -> {
                    threeCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "threeCharpterName", "threeCharpterName", reader
)
                }
                5 -> {
                    twoCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "twoCharpterName", "twoCharpterName", reader
)
                }
                6 -> {
                    questionList = questionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questionList", "questionList", reader
)
                }
                7 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    // Clears bit 7, turning -1 into 0xFFFFFF7F, which is exactly the value the
                    // return statement tests.
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned even when
                    // the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Closing first means a malformed object fails before any required-property check.
        reader.endObject()
        // Only "count" has a default; when it was read, the constructor can be called directly.
        return if (mask == 0xffffff7f.toInt()) {
            // On this path count is known non-null, so the cast cannot fail and no reflection is
            // used.
            @Suppress("UNCHECKED_CAST")
            TopicChapter(
                charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId",
                        reader),
                charpterName = charpterName ?: throw Util.missingProperty("charpterName",
                        "charpterName", reader),
                oneCharpterName = oneCharpterName ?: throw Util.missingProperty("oneCharpterName",
                        "oneCharpterName", reader),
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                threeCharpterName = threeCharpterName ?: throw Util.missingProperty("threeCharpterName",
                        "threeCharpterName", reader),
                twoCharpterName = twoCharpterName ?: throw Util.missingProperty("twoCharpterName",
                        "twoCharpterName", reader),
                questionList = questionList ?: throw Util.missingProperty("questionList",
                        "questionList", reader),
                count = count as Int
            )
        } else {
            // Parameter list: seven properties, int count, the int mask and the marker type; it
            // must mirror TopicChapter's property order.
            val localConstructor: Constructor<TopicChapter> = this.constructorRef ?:
                TopicChapter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Passes the unchanged mask with bit 7 set, so the constructor replaces the
            // placeholder count with the class default; null fills the marker slot.
            localConstructor.newInstance(
                charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
                charpterName ?: throw Util.missingProperty("charpterName", "charpterName", reader),
                oneCharpterName ?: throw Util.missingProperty("oneCharpterName", "oneCharpterName",
                        reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                threeCharpterName ?: throw Util.missingProperty("threeCharpterName",
                        "threeCharpterName", reader),
                twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName",
                        reader),
                questionList ?: throw Util.missingProperty("questionList", "questionList", reader),
                count,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopicChapter?) {
        // A null value throws instead of producing JSON null; wrap with nullSafe() for nullable
        // output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is emitted under its own name, so the output always holds all eight keys,
        // count included.
        writer.beginObject()
        writer.name("charpterId")
        intAdapter.toJson(writer, value_.charpterId)
        writer.name("charpterName")
        stringAdapter.toJson(writer, value_.charpterName)
        writer.name("oneCharpterName")
        stringAdapter.toJson(writer, value_.oneCharpterName)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("threeCharpterName")
        stringAdapter.toJson(writer, value_.threeCharpterName)
        writer.name("twoCharpterName")
        stringAdapter.toJson(writer, value_.twoCharpterName)
        writer.name("questionList")
        questionListAdapter.toJson(writer, value_.questionList)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
