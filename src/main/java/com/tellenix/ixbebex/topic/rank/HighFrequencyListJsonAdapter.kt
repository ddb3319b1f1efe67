/*
 * Converts HighFrequencyList to and from a JSON object keyed by "topicDataList". Reading walks the
 * object's names, passes that key's value to a list adapter obtained from Moshi, and skips every
 * other key before building the holder.
 */
package com.tellenix.ixbebex.topic.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HighFrequencyListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighFrequencyList>() {
    /**
     * selectName returns 0 for "topicDataList" and -1 for any name not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topicDataList")

    /**
     * Each element is parsed by whatever adapter Moshi supplies for HighFrequency.
     */
    private val topicDataListAdapter: JsonAdapter<List<HighFrequency>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighFrequency::class.java),
            emptySet(), "topicDataList")

    override fun fromJson(reader: JsonReader): HighFrequencyList {
        reader.beginObject()
        var topicDataList: List<HighFrequency>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for this key throws instead of being stored.
                0 -> topicDataList = this.topicDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicDataList", "topicDataList", reader)
                -1 -> {
                    // Drops an unknown key together with its entire value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, this throws a missing-property error; a repeated key keeps
        // its last value.
        return HighFrequencyList(
            topicDataList = topicDataList ?: throw Util.missingProperty("topicDataList", "topicDataList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HighFrequencyList?) {
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topicDataList")
        this.topicDataListAdapter.toJson(writer, value.topicDataList)
        writer.endObject()
    }

    /**
     * 39 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HighFrequencyList").append(')') }
}
