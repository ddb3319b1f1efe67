/*
 * Converts TopicProductResponse.Price to and from a JSON object whose keys differ from some
 * property names: "adpic" holds img and "goumai" holds enableBuy, while id, name and price match.
 * One adapter per field is built from the Moshi instance when the class is constructed, and both
 * fromJson and toJson reuse them. Reading fills local nullable variables in whatever order the
 * keys arrive, then builds the Price once the object closes. Writing emits all five keys in a
 * fixed order.
 */
package com.tellenix.ixbebex.topic.intro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicProductResponse_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicProductResponse.Price>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these strings means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adpic", "goumai", "id",
            "name", "price")

    /**
     * This is the only adapter typed as nullable, so img is the only field that may be JSON null
     * or absent.
     */
    private val imgAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "img")

    private val enableBuyAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enableBuy")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("TopicProductResponse.Price").append(')') }

    override fun fromJson(reader: JsonReader): TopicProductResponse.Price {
        // All five start as null so that after the loop a null means the key never appeared; if a
        // key repeats, the later value overwrites the earlier one.
        var img: String? = null
        var enableBuy: Boolean? = null
        var id: Int? = null
        var name: String? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                        img = this.imgAdapter.fromJson(reader)

                        continue
                }
                1 -> {
                        // A JSON null for "goumai" throws unexpectedNull here. A missing key is
                        // reported later by missingProperty, so the two cases give different
                        // errors.
                        enableBuy = this.enableBuyAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("enableBuy", "goumai", reader)


                        continue
                }
                2 -> {
                        id = this.idAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("id", "id", reader)


                        continue
                }
                3 -> {
                        name = this.nameAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("name", "name", reader)


                        continue
                }
                4 -> {
                        price = this.priceAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("price", "price", reader)


                        continue
                }
                -1 -> {
                        // selectName returns -1 for any name not in options. The name and its
                        // whole value, including nested objects, are skipped, so unknown keys are
                        // ignored.
                        reader.skipName()
                        reader.skipValue()
                        continue
                }
            }
        }
        reader.endObject()
        // If any of the four required keys was absent, this throws, naming both the property and
        // its JSON key. For example, {"id":1,"name":"a","price":2.5} fails on enableBuy/"goumai".
        return TopicProductResponse.Price(
                img = img,
                enableBuy = enableBuy ?: throw Util.missingProperty("enableBuy", "goumai",
                        reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicProductResponse.Price?) {
        // A null Price is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key names match options, so the output can be read back by fromJson.
        writer.name("adpic")
        this.imgAdapter.toJson(writer, value_.img)

        writer.name("goumai")
        this.enableBuyAdapter.toJson(writer, value_.enableBuy)

        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)

        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)

        writer.name("price")
        this.priceAdapter.toJson(writer, value_.price)

        writer.endObject()
    }
}
