/*
 * Converts TopicProduct to and from JSON for Moshi, mapping the keys id, name, adpic, price,
 * discount and goumai onto the data class properties. fromJson reads the keys in any order into
 * nullable locals and builds the object only after the closing brace. toJson writes the keys back
 * in a fixed order. Only image may be null or absent; every other field throws when its value is
 * null or its key is missing.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class TopicProductJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopicProduct>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering this list breaks the when branches.
     */
    private val options = JsonReader.Options.of("id", "name", "adpic",
            "price", "discount", "goumai")
    /**
     * Serves both id and discount; the final argument names the property in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "image")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "originPrice")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enableBuy")

    override fun fromJson(reader: JsonReader): TopicProduct {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var originPrice: Float? = null
        var discount: Int? = null
        var enableBuy: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws at once, and the error
                    // names both the property and the JSON key.
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // image stays null whether adpic holds null or is absent.
                    image = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    originPrice = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("originPrice", "price",
                                    reader)
                }
                4 -> {
                    discount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discount", "discount",
                                    reader)
                }
                5 -> {
                    enableBuy = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enableBuy", "goumai",
                                    reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object is consumed, and
        // the first absent key in this argument order is the one reported.
        return TopicProduct(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image,
                originPrice = originPrice
                        ?: throw Util.missingProperty("originPrice", "price", reader),
                discount = discount
                        ?: throw Util.missingProperty("discount", "discount", reader),
                enableBuy = enableBuy
                        ?: throw Util.missingProperty("enableBuy", "goumai", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicProduct?) {
        // This adapter is not null-safe by itself, so nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("adpic")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("price")
        floatAdapter.toJson(writer, value_.originPrice)
        writer.name("discount")
        intAdapter.toJson(writer, value_.discount)
        writer.name("goumai")
        booleanAdapter.toJson(writer, value_.enableBuy)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 fits "GeneratedJsonAdapter(TopicProduct)" exactly: 21 characters, plus
        // 12, plus 1.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("TopicProduct")
                    .append(')')
        }
    }
}
