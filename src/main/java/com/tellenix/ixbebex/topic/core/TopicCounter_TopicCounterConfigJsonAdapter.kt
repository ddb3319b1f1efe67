/*
 * Converts TopicCounterConfig to and from a JSON object with one required field, keyCountList, and
 * hands the list itself to a Moshi adapter for List<Integer>. Reading skips unknown names and
 * fails if the field is absent or null. Writing emits only that field.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicCounter_TopicCounterConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicCounter.TopicCounterConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyCountList")

    /**
     * The element type is boxed Integer, and the empty set means no qualifier annotations.
     */
    private val keyCountListAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "keyCountList")

    public override fun fromJson(reader: JsonReader): TopicCounter.TopicCounterConfig {
        var keyCountList: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. If the key repeats, the last value wins.
                0 -> keyCountList = keyCountListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("keyCountList", "keyCountList", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"keyCountList":[3,10],"x":1} yields [3,10]. {} throws a missing-property error.
        return TopicCounter.TopicCounterConfig(
                keyCountList = keyCountList ?: throw Util.missingProperty("keyCountList",
                "keyCountList", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: TopicCounter.TopicCounterConfig?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyCountList")
        keyCountListAdapter.toJson(writer, `value`.keyCountList)
        writer.endObject()
    }

    /**
     * 53 is only the builder's initial capacity.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TopicCounter.TopicCounterConfig").append(')')
    }
}
