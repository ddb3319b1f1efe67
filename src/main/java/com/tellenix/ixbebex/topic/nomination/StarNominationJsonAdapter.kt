/*
 * Converts StarNomination to and from JSON with Moshi, mapping the keys charpterList, isvip8 and
 * price to chapters, isVip and price. fromJson matches each key against the options table and
 * hands its value to the matching delegate adapter. chapters and isVip must be present and
 * non-null, while price may be missing or null. toJson always writes the three keys in a fixed
 * order and refuses a null value.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StarNominationJsonAdapter(moshi: Moshi) : JsonAdapter<StarNomination>() {
    /**
     * The positions 0, 1 and 2 here are the indexes matched in fromJson's when, so the two must
     * change together.
     */
    private val options = JsonReader.Options.of("charpterList", "isvip8", "price")
    /**
     * The third argument is the property name that Moshi reports in error messages for this
     * delegate.
     */
    private val chaptersAdapter = moshi.adapter<List<StarNomination.Chapter>>(Types.newParameterizedType(List::class.java, StarNomination.Chapter::class.java), emptySet(), "chapters")

    private val isVipAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isVip")

    private val priceAdapter = moshi.adapter<StarNomination.Price>(StarNomination.Price::class.java, emptySet(), "price")

    override fun toJson(writer: JsonWriter, value: StarNomination?) {
        if (value == null) {
            // Only non-null values are written. A nullable use has to go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterList")
        chaptersAdapter.toJson(writer, value.chapters)
        writer.name("isvip8")
        isVipAdapter.toJson(writer, value.isVip)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): StarNomination {
        var chapters: List<StarNomination.Chapter>? = null
        var isVipFlag: Boolean? = null
        var price: StarNomination.Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws at once through
                // Util.unexpectedNull. If a key repeats, the last value wins.
                0 -> chapters = chaptersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chapters", "charpterList", reader)
                1 -> isVipFlag = isVipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip", "isvip8", reader)
                // A null or missing price is accepted and stays null.
                2 -> price = priceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw here. Example: {"charpterList":[]} fails for
        // isVip, while {"charpterList":[],"isvip8":false} yields an empty chapter list, isVip
        // false and a null price.
        return StarNomination(
            chapters = chapters ?: throw Util.missingProperty("chapters", "charpterList", reader),
            isVip = isVipFlag ?: throw Util.missingProperty("isVip", "isvip8", reader),
            price = price
        )
    }

    override fun toString(): String {
        // Builds the text "GeneratedJsonAdapter(StarNomination)", which only identifies this
        // adapter in logs and debugging.
        return StringBuilder(36).
            append("GeneratedJsonAdapter(").
            append("StarNomination").
            append(')').
            toString()
    }
}
