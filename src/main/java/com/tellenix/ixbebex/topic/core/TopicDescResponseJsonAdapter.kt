/*
 * Converts TopicDescResponse to and from a JSON object with one key, quesAbbList, and hands the
 * list to a Moshi List<TopicDesc> adapter. That adapter in turn uses whatever adapter Moshi
 * resolves for TopicDesc. No key is required: fromJson returns quesAbbList as null when the key is
 * missing or explicitly null.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [TopicDescResponse].
 */
public class TopicDescResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDescResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quesAbbList")

    /**
     * A parameterized List<TopicDesc> type is used so the element type is kept despite erasure.
     */
    private val quesAbbListAdapter: JsonAdapter<List<TopicDesc>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TopicDesc::class.java),
            emptySet(), "quesAbbList")

    override fun fromJson(reader: JsonReader): TopicDescResponse {
        reader.beginObject()
        var quesAbbList: List<TopicDesc>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quesAbbList = quesAbbListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its value must be skipped to keep the reader
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TopicDescResponse(
                quesAbbList = quesAbbList
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicDescResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quesAbbList")
        // A null list is passed straight to the delegate rather than being rejected.
        quesAbbListAdapter.toJson(writer, value.quesAbbList)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 matches the length of "GeneratedJsonAdapter(TopicDescResponse)".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("TopicDescResponse").append(')')
        }
    }
}
