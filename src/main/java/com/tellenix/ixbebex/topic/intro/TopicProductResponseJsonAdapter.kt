/*
 * Converts TopicProductResponse to and from JSON in the style of a Moshi generated adapter.
 * fromJson walks the object once, matching each key by index against the options table, and builds
 * the result after the closing brace. toJson writes both keys in a fixed order. The nested price
 * is handled by Moshi's adapter for Price.
 */
package com.tellenix.ixbebex.topic.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicProductResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicProductResponse>() {
    /**
     * The order of names here fixes the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isvip8", "price")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVip")

    private val priceAdapter: JsonAdapter<TopicProductResponse.Price?> =
        moshi.adapter(TopicProductResponse.Price::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): TopicProductResponse {
        var isVip: Boolean? = null
        var price: TopicProductResponse.Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for isvip8 fails here, while a missing key fails only when
                // the object is built below.
                0 -> isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isVip", "isvip8", reader
                )
                // A null or absent price both leave price null, which the model allows.
                1 -> price = priceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicProductResponse(
            isVip = isVip ?: throw Util.missingProperty("isVip", "isvip8", reader),
            price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicProductResponse?) {
        // A null top-level value is rejected; callers must wrap the adapter with nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isvip8")
        booleanAdapter.toJson(writer, value.isVip)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * The argument to buildString only presizes the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopicProductResponse").append(')')
    }
}
