/*
 * Converts TopicDetails to and from a JSON object with one required key, quesDetailList, and hands
 * the elements to the List<Topic> adapter that Moshi supplies. Unlike TopicDescResponse, the list
 * must be present and non-null. An explicit null throws unexpectedNull inside the loop, and an
 * absent key throws missingProperty after endObject. Any other keys are skipped.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TopicDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quesDetailList")

    private val quesDetailListAdapter: JsonAdapter<List<Topic>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Topic::class.java),
            emptySet(), "quesDetailList")

    override fun fromJson(reader: JsonReader): TopicDetails {
        reader.beginObject()
        // The local starts as null so the check after the loop can tell an absent key from a
        // parsed one; a repeated key keeps the last list.
        var quesDetailList: List<Topic>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quesDetailList = quesDetailListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quesDetailList", "quesDetailList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (quesDetailList == null) {
            throw Util.missingProperty("quesDetailList", "quesDetailList", reader)
        }

        return TopicDetails(
                quesDetailList = quesDetailList
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quesDetailList")
        // The list is written as it is, so an empty list comes out as [].
        quesDetailListAdapter.toJson(writer, value.quesDetailList)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 equals the length of "GeneratedJsonAdapter(TopicDetails)".
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TopicDetails").append(')')
        }
    }
}
