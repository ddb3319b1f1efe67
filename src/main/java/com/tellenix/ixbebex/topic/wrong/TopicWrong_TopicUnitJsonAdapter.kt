/*
 * Reads and writes TopicWrong.TopicUnit as a JSON object with eight keys, using Moshi's Int,
 * String and list-of-TopicChapter adapters for the values. fromJson matches keys by their index in
 * options. It treats an explicit null in any field as an error, and a missing field other than
 * count as an error. It builds the object through the normal constructor or, when count was
 * absent, through a reflected default-argument constructor cached in constructorRef. toJson writes
 * every field back under the same keys, so the key charpterThreeDtoChildrenList round-trips to the
 * property topicChapterList.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicWrong_TopicUnitJsonAdapter(moshi: Moshi) : JsonAdapter<TopicWrong.TopicUnit>() {
    /**
     * The order here is the contract with fromJson: selectName returns the position of the matched
     * key, so index 2 is charpterThreeDtoChildrenList and index 7 is count. Inserting a key shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "charpterId", "charpterName", "charpterThreeDtoChildrenList", "oneCharpterName",
            "parentId", "threeCharpterName", "twoCharpterName", "count")

    /**
     * One adapter serves all three Int fields, and the same String adapter serves all four String
     * fields; the name argument is only what Moshi reports in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "charpterId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "charpterName")

    private val topicChapterListAdapter: JsonAdapter<List<TopicWrong.TopicChapter>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicWrong.TopicChapter::class.java),
                    emptySet(), "topicChapterList")

    @Volatile
    private var constructorRef: Constructor<TopicWrong.TopicUnit>? = null

    override fun fromJson(reader: JsonReader): TopicWrong.TopicUnit {
        var charpterId: Int? = null
        var charpterName: String? = null
        var topicChapterList: List<TopicWrong.TopicChapter>? = null
        var oneCharpterName: String? = null
        var parentId: Int? = null
        var threeCharpterName: String? = null
        var twoCharpterName: String? = null
        // 0 is only a placeholder: if count never appears, bit 0x80 of mask0 stays set and the
        // default-argument constructor uses the declared default instead of this value.
        var count: Int = 0
        // Each set bit marks a parameter whose declared default should be used. Starting from -1
        // marks all of them, and only bit 0x80, for count, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value. A value that is JSON null throws
            // rather than falling back to a default.
            when (reader.selectName(options)) {
                0 -> charpterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charpterId",
                        "charpterId", reader)
                1 -> charpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charpterName",
                        "charpterName", reader)
                2 -> topicChapterList = topicChapterListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicChapterList",
                        "charpterThreeDtoChildrenList", reader)
                3 -> oneCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneCharpterName",
                        "oneCharpterName", reader)
                4 -> parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
                        "parentId", reader)
                5 -> threeCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threeCharpterName",
                        "threeCharpterName", reader)
                6 -> twoCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twoCharpterName",
                        "twoCharpterName", reader)
                7 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with count present, -1 and 0x80.inv() gives -129, which equals 0x80.inv(), so
        // the class is built directly. Without count, mask0 is still -1 and the reflective path
        // runs.
        if (mask0 == 0x80.inv()) {
            return TopicWrong.TopicUnit(
                    charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
                    charpterName = charpterName ?: throw Util.missingProperty("charpterName", "charpterName", reader),
                    topicChapterList = topicChapterList ?: throw Util.missingProperty("topicChapterList", "charpterThreeDtoChildrenList", reader),
                    oneCharpterName = oneCharpterName ?: throw Util.missingProperty("oneCharpterName", "oneCharpterName", reader),
                    parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                    threeCharpterName = threeCharpterName ?: throw Util.missingProperty("threeCharpterName", "threeCharpterName", reader),
                    twoCharpterName = twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName", reader),
                    count = count
            )
        } else {
            // The signature lists the eight property types in declaration order, then the Int
            // bitmask and Moshi's marker type, which is how Kotlin shapes a default-argument
            // constructor. Changing a property's type or order requires changing this list.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TopicWrong.TopicUnit> = this.constructorRef ?: TopicWrong.TopicUnit::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
                    charpterName ?: throw Util.missingProperty("charpterName", "charpterName", reader),
                    topicChapterList ?: throw Util.missingProperty("topicChapterList", "charpterThreeDtoChildrenList", reader),
                    oneCharpterName ?: throw Util.missingProperty("oneCharpterName", "oneCharpterName", reader),
                    parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                    threeCharpterName ?: throw Util.missingProperty("threeCharpterName", "threeCharpterName", reader),
                    twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName", reader),
                    count,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; count is always written, even when it
     * holds its default.
     */
    override fun toJson(writer: JsonWriter, value: TopicWrong.TopicUnit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterId")
        intAdapter.toJson(writer, value.charpterId)
        writer.name("charpterName")
        stringAdapter.toJson(writer, value.charpterName)
        writer.name("charpterThreeDtoChildrenList")
        topicChapterListAdapter.toJson(writer, value.topicChapterList)
        writer.name("oneCharpterName")
        stringAdapter.toJson(writer, value.oneCharpterName)
        writer.name("parentId")
        intAdapter.toJson(writer, value.parentId)
        writer.name("threeCharpterName")
        stringAdapter.toJson(writer, value.threeCharpterName)
        writer.name("twoCharpterName")
        stringAdapter.toJson(writer, value.twoCharpterName)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopicWrong.TopicUnit)"
    }
}
