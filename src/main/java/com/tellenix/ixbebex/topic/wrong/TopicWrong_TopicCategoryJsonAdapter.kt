/*
 * Converts TopicCategory objects to and from JSON objects through Moshi. fromJson matches each key
 * by its position in options and hands the value to a shared Int, String or List<TopicUnit>
 * adapter. It also uses a bit mask to record whether "count" appeared. After the object closes,
 * every property except count must be present, and the mask decides between the plain constructor
 * and a cached reflective one that lets TopicCategory supply its own count default. toJson writes
 * the same eight keys back.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicCategory
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicUnit
import java.lang.reflect.Constructor

class TopicWrong_TopicCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicCategory>() {
    /**
     * Capacity 46 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24 for
     * "TopicWrong.TopicCategory" and 1 for ")".
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TopicWrong.TopicCategory").append(')')
    }

    /**
     * selectName returns a key's index in this list, so this order must match the branch numbers
     * in fromJson; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("charpterId", "charpterName", "charpterTwoDtoChildrenList",
            "oneCharpterName", "parentId", "threeCharpterName", "twoCharpterName", "count")

    /**
     * This one adapter reads and writes charpterId, parentId and count, so a change to it affects
     * all three properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "charpterId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "typeCategoryName")

    private val topicUnitListAdapter: JsonAdapter<List<TopicUnit>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicUnit::class.java),
            emptySet(), "topicUnitList")

    /**
     * Cached reflective constructor for the path where count is absent; it is filled on first
     * need, and concurrent first calls may each look it up, with the last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<TopicCategory>? = null

    /**
     * Reads the object in one pass into nullable locals; a key seen twice keeps its last value,
     * and required keys are checked only once the object has been read.
     */
    public override fun fromJson(reader: JsonReader): TopicCategory {
        var charpterId: Int? = null
        var typeCategoryName: String? = null
        var topicUnitList: List<TopicUnit>? = null
        var oneCharpterName: String? = null
        var parentId: Int? = null
        var threeCharpterName: String? = null
        var twoCharpterName: String? = null
        // Placeholder for the default path: it is passed when count is absent, but the set mask
        // bit makes the constructor use its own default instead.
        var count: Int? = 0
        // All bits start set, meaning "use default"; bit 7 stands for count, the eighth
        // constructor parameter.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    charpterId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "charpterId", "charpterId", reader
)
                }
                1 -> {
                    // The JSON key "charpterName" fills the property typeCategoryName, and the
                    // error names both.
                    typeCategoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typeCategoryName", "charpterName", reader
)
                }
                2 -> {
                    topicUnitList = topicUnitListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicUnitList", "charpterTwoDtoChildrenList", reader
)
                }
                3 -> {
                    oneCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "oneCharpterName", "oneCharpterName", reader
)
                }
                4 -> {
                    parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "parentId", "parentId", reader
)
                }
                5 -> {
                    threeCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "threeCharpterName", "threeCharpterName", reader
)
                }
                6 -> {
                    twoCharpterName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "twoCharpterName", "twoCharpterName", reader
)
                }
                7 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                            reader)
                    // Clears bit 7: -1 (0xFFFFFFFF) and inv(0x80) gives 0xFFFFFF7F, the value
                    // tested after the loop.
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before required values are checked, so missing-property errors
        // carry the reader's path after the object.
        reader.endObject()
        // Only "count" has a default; when it was read, the constructor can be called directly.
        return if (mask == 0xffffff7f.toInt()) {
            @Suppress("UNCHECKED_CAST")
            TopicCategory(
                charpterId = charpterId ?: throw Util.missingProperty("charpterId",
                        "charpterId", reader),
                typeCategoryName = typeCategoryName ?: throw Util.missingProperty("typeCategoryName",
                        "charpterName", reader),
                topicUnitList = topicUnitList ?: throw Util.missingProperty("topicUnitList",
                        "charpterTwoDtoChildrenList", reader),
                oneCharpterName = oneCharpterName ?: throw Util.missingProperty("oneCharpterName",
                        "oneCharpterName", reader),
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId",
                        reader),
                threeCharpterName = threeCharpterName ?: throw Util.missingProperty("threeCharpterName",
                        "threeCharpterName", reader),
                twoCharpterName = twoCharpterName ?: throw Util.missingProperty("twoCharpterName",
                        "twoCharpterName", reader),
                count = count as Int
            )
        } else {
            // The parameter types must match TopicCategory's property order, then an Int mask and
            // a marker parameter, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<TopicCategory> = this.constructorRef ?:
                TopicCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Arguments follow the property order; mask still has bit 7 set, so the placeholder
            // count is replaced by the class default, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
                typeCategoryName ?: throw Util.missingProperty("typeCategoryName", "charpterName",
                        reader),
                topicUnitList ?: throw Util.missingProperty("topicUnitList",
                        "charpterTwoDtoChildrenList", reader),
                oneCharpterName ?: throw Util.missingProperty("oneCharpterName",
                        "oneCharpterName", reader),
                parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                threeCharpterName ?: throw Util.missingProperty("threeCharpterName",
                        "threeCharpterName", reader),
                twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName",
                        reader),
                count,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TopicCategory?) {
        // Null is rejected rather than written as JSON null; callers needing null output must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are always written in this fixed order, even when count holds its
        // default.
        writer.beginObject()
        writer.name("charpterId")
        intAdapter.toJson(writer, value_.charpterId)
        writer.name("charpterName")
        // typeCategoryName goes out under "charpterName" and topicUnitList under
        // "charpterTwoDtoChildrenList", the same keys fromJson accepts.
        stringAdapter.toJson(writer, value_.typeCategoryName)
        writer.name("charpterTwoDtoChildrenList")
        topicUnitListAdapter.toJson(writer, value_.topicUnitList)
        writer.name("oneCharpterName")
        stringAdapter.toJson(writer, value_.oneCharpterName)
        writer.name("parentId")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("threeCharpterName")
        stringAdapter.toJson(writer, value_.threeCharpterName)
        writer.name("twoCharpterName")
        stringAdapter.toJson(writer, value_.twoCharpterName)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
