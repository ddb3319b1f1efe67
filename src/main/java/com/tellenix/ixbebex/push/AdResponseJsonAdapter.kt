/*
 * Converts AdResponse values to and from a JSON object holding a "lists" array of ads and a
 * "success" flag. Reading collects both keys in any order, skips unknown ones, and rejects either
 * key when it is absent or null. Writing always emits lists, then success.
 */
package com.tellenix.ixbebex.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lists", "success")
    /**
     * Types.newParameterizedType builds the List<Ad> type, so Moshi returns a list adapter that
     * hands each array element to the Ad adapter. One bad element fails the whole response.
     */
    private val adListAdapter: JsonAdapter<List<Ad>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Ad::class.java), emptySet(), "lists")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")

    override fun fromJson(reader: JsonReader): AdResponse {
        var adList: List<Ad>? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only a JSON null value throws here.
                0 -> adList = adListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lists",
                        "lists", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader)
                -1 -> {
                    // Unknown keys are skipped name first, then value, since selectName left the
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdResponse(
            lists = adList ?: throw Util.missingProperty("lists", "lists", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lists")
        adListAdapter.toJson(writer, value_.lists)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("AdResponse").append(')')
        }
    }
}
