/*
 * Reads and writes TopicDescResponse as a JSON object with the single key quesAbbList, handing the
 * array to a Moshi adapter for List<TopicDesc>; other keys are skipped.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopicDescResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDescResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quesAbbList")

    /**
     * It is built from the parameterized type List<TopicDesc>, so Moshi resolves the element
     * adapter for TopicDesc and applies it to each array item.
     */
    private val nullableListOfTopicDescAdapter: JsonAdapter<List<TopicDesc>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TopicDesc::class.java),
            emptySet(),
            "quesAbbList",
        )



    override fun fromJson(reader: JsonReader): TopicDescResponse {
        var quesAbbList: List<TopicDesc>? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    // A JSON null and an absent key both leave quesAbbList null, so no key is
                    // required.
                    0 -> quesAbbList = nullableListOfTopicDescAdapter.fromJson(this)
                }
            }
            endObject()
        }

        return TopicDescResponse(
            quesAbbList = quesAbbList,
        )
    }

    override fun toJson(writer: JsonWriter, response: TopicDescResponse?) {
        response ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("quesAbbList")
        nullableListOfTopicDescAdapter.toJson(writer, response.quesAbbList)
        writer.endObject()
    }

    /**
     * Capacity 39 matches "GeneratedJsonAdapter(TopicDescResponse)": 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TopicDescResponse").append(')')
    }



}
