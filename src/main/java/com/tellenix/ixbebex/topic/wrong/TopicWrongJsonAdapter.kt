/*
 * Converts a TopicWrong to and from a JSON object with two keys: "allCount", a map of string to
 * integer, and "wrongListOne", which holds the list stored in the dataList property. Reading walks
 * the object's names once and matches each against the options table by index. Values go to nested
 * adapters obtained from Moshi when the adapter is built, and unknown names are skipped. Both keys
 * are required, and writing always emits both in a fixed order.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicWrongJsonAdapter(moshi: Moshi) : JsonAdapter<TopicWrong>() {
    /**
     * The index of each name must match the when branches in fromJson: 0 is "allCount" and 1 is
     * "wrongListOne".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allCount", "wrongListOne")

    /**
     * Int::class.javaObjectType gives the boxed Integer, because a map's value type argument
     * cannot be the primitive int.
     */
    private val allCountAdapter: JsonAdapter<Map<String, Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Int::class.javaObjectType
            ),
            emptySet(),
            "allCount"
        )

    private val dataListAdapter: JsonAdapter<List<TopicWrong.TopicCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicWrong.TopicCategory::class.java
            ),
            emptySet(),
            "dataList"
        )

    /**
     * The capacity 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10
     * for "TopicWrong" and 1 for ")".
     */
    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter(")
        .append("TopicWrong")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): TopicWrong {
        // Both locals start null, so a null after the loop means the key never appeared; a key
        // seen twice keeps its last value.
        var allCount: Map<String, Int>? = null
        var dataList: List<TopicWrong.TopicCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so the name and its value
                    // are both skipped to stay aligned.
                    reader.skipValue()
                }
                0 -> {
                    allCount = allCountAdapter.fromJson(reader)
                    if (allCount == null) {
                        throw Util.unexpectedNull("allCount", "allCount", reader)
                    }
                }
                1 -> {
                    dataList = dataListAdapter.fromJson(reader)
                    if (dataList == null) {
                        throw Util.unexpectedNull("dataList", "wrongListOne", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"allCount":{"a":1}} with no "wrongListOne" reaches this point and throws a
        // missingProperty error for dataList.
        return TopicWrong(
            allCount = allCount ?: throw Util.missingProperty("allCount", "allCount", reader),
            dataList = dataList ?: throw Util.missingProperty("dataList", "wrongListOne", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicWrong?) {
        // A null top-level value is rejected; callers that need to write null wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allCount")
        allCountAdapter.toJson(writer, value.allCount)
        writer.name("wrongListOne")
        dataListAdapter.toJson(writer, value.dataList)
        writer.endObject()
    }
}
