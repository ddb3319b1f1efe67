/*
 * Reads and writes NewsCateOne as a JSON object by hand, passing each field to an adapter obtained
 * from Moshi. fromJson matches keys through the options table, whose order fixes the indexes that
 * the when branches test, and checks for required fields only after the whole object has been
 * read. toJson writes the same three keys back in a fixed order.
 */
package com.tellenix.ixbebex.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsCateOneJsonAdapter(moshi: Moshi) : JsonAdapter<NewsCateOne>() {
    /**
     * Position matters here: channel_id is index 0, channel_name is 1 and childrenList is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "channel_name",
            "childrenList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val childrenAdapter: JsonAdapter<List<NewsCateTwo>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewsCateTwo::class.java),
                    emptySet(), "child")

    override fun fromJson(reader: JsonReader): NewsCateOne {
        var channelId: Int? = null
        var channelName: String? = null
        return reader.run {
            var _children: List<NewsCateTwo>? = null
            beginObject()

            while (hasNext()) {
                // A repeated key overwrites the earlier value, and an explicit JSON null for id or
                // name fails at once.
                when (reader.selectName(options)) {
                    0 -> channelId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("id",
                            "channel_id", this)
                    1 -> channelName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("name",
                            "channel_name",
                            this)
                    // If childrenList is absent, _children stays null; no empty list is put in its
                    // place.
                    2 -> _children = childrenAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A missing id or name is reported here, after endObject, so the reader has already
            // consumed the whole object before it fails.
            return NewsCateOne(
                    channelId ?: throw Util.missingProperty("id", "channel_id", this),
                    channelName ?: throw Util.missingProperty("name", "channel_name", this),
                    _children)
        }

    }

    override fun toJson(writer: JsonWriter, value: NewsCateOne?) {
        if (value == null) {
            // Accepts only non-null values; a caller that needs to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_id")
        intAdapter.toJson(writer, value.id)
        writer.name("channel_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("childrenList")
        childrenAdapter.toJson(writer, value.child)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of GeneratedJsonAdapter(NewsCateOne): 21 + 11 + 1.
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(").append("NewsCateOne")
            append(')')
        }.toString()
    }

}
