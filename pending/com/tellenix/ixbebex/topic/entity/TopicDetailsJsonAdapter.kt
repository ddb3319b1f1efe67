/*
 * Converts TopicDetails to and from a JSON object with the single key quesDetailList. The list
 * body goes through a Moshi adapter for List<Topic>. Reading skips any other key and requires the
 * list to be present and non-null.
 */
package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDetails>() {
    private val options = JsonReader.Options.of("quesDetailList")

    private val listAdapter = moshi.adapter<List<Topic>>(
      Types.newParameterizedType(
        List::class.java,
        Topic::class.java
      ), emptySet(), "quesDetailList"
    )

    override fun fromJson(reader: JsonReader): TopicDetails {
        var quesDetailList: List<Topic>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches quesDetailList in options. If the key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> quesDetailList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "quesDetailList", "quesDetailList",
                  reader
                )

                -1 -> {               // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves the local null and fails here. An explicit JSON null has already
        // failed inside the loop.
        return TopicDetails(
            quesDetailList ?: throw Util.missingProperty(
              "quesDetailList",
              "quesDetailList", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicDetails?) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quesDetailList")
        listAdapter.toJson(writer, value.quesDetailList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TopicDetails)"
    }
}
