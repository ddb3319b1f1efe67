/*
 * Converts StarNomination.Price to and from a JSON object with keys id, name, price, adpic and
 * goumai. fromJson reads the keys in any order into nullable locals. A later duplicate overwrites
 * an earlier one, and unknown keys are skipped. It constructs the Price only after the closing
 * brace. Every field except adpic is required: a JSON null fails as soon as it is read, and an
 * absent key fails once the object ends. toJson writes all five keys in a fixed order.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class StarNomination_PriceJsonAdapter(moshi: Moshi) : JsonAdapter<StarNomination.Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "price", "adpic",
            "goumai")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This is a Double adapter, so an integer price in the JSON such as 12 is read as 12.0.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "price")

    private val adpicAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "adpic")

    private val goumaiAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "goumai")

    override fun fromJson(reader: JsonReader): StarNomination.Price {
        var id: Int? = null
        var name: String? = null
        var price: Double? = null
        var adpic: String? = null
        var goumai: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                // The only optional field: a JSON null or a missing key both leave adpic null
                // without error.
                3 -> adpic = adpicAdapter.fromJson(reader)
                4 -> goumai = goumaiAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goumai",
                        "goumai", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, name, price and goumai are checked in this order, so the first missing one is the
        // one named in the error.
        return StarNomination.Price(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                adpic = adpic,
                goumai = goumai ?: throw Util.missingProperty("goumai", "goumai", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StarNomination.Price?) {
        // The value must not be null. Callers that may pass null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("adpic")
        // adpic is written even when null. Whether the key then shows up in the output depends on
        // the writer's serializeNulls setting.
        adpicAdapter.toJson(writer, value.adpic)
        writer.name("goumai")
        goumaiAdapter.toJson(writer, value.goumai)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("StarNomination.Price").append(')')
            .toString()
}
