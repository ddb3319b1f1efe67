/*
 * Converts TopicVIPDesc to and from JSON with Moshi, delegating each of its three properties to a
 * nested adapter that init obtains from the supplied Moshi instance. fromJson matches keys against
 * a prebuilt Options table, skips unknown keys, and throws through Util when a field is explicitly
 * null or never appears. toJson writes the same three fields in a fixed order and refuses a null
 * value.
 */
package com.tellenix.ixbebex.topic.vip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicVIPDescJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TopicVIPDesc>() {

    /**
     * Index order here must match the 0, 1 and 2 branches in fromJson; reordering either one would
     * send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("randUserVipList",
            "vipDetails",
            "vipProductList")

    private val randUserVipListAdapter: JsonAdapter<List<String>>

    private val vipDetailsAdapter: JsonAdapter<TopicVIPDesc.VipDetails>

    private val vipProductListAdapter: JsonAdapter<List<TopicVIPDesc.VipProduct>>

    init {
        // MutableList maps to java.util.List, so the runtime type requested is List<String>; the
        // trailing name argument identifies the field for Moshi.
        val randUserVipListType = Types.newParameterizedType(MutableList::class.java, String::class.java)
        randUserVipListAdapter = moshi.adapter(randUserVipListType, emptySet(), "randUserVipList")
        vipDetailsAdapter = moshi.adapter(TopicVIPDesc.VipDetails::class.java, emptySet(), "vipDetails")
        val vipProductListType = Types.newParameterizedType(MutableList::class.java,
                TopicVIPDesc.VipProduct::class.java)
        vipProductListAdapter = moshi.adapter(vipProductListType, emptySet(), "vipProductList")
    }

    override fun fromJson(reader: JsonReader): TopicVIPDesc {
        reader.beginObject()
        // Null here means the key has not been read yet; a duplicate key overwrites the earlier
        // value.
        var randUserVipList: List<String>? = null
        var vipDetails: TopicVIPDesc.VipDetails? = null
        var vipProductList: List<TopicVIPDesc.VipProduct>? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected instead of being stored, because the elvis
                // throw runs whenever the nested adapter returns null.
                0 -> randUserVipList = randUserVipListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("randUserVipList",
                                "randUserVipList",
                                reader)

                1 -> vipDetails = vipDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipDetails",
                        "vipDetails",
                        reader)
                2 -> vipProductList = vipProductListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipProductList",
                        "vipProductList",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value are consumed, so extra keys do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent from the object; for example,
        // {"vipDetails":{},"vipProductList":[]} fails with missingProperty for randUserVipList.
        return TopicVIPDesc(randUserVipList = randUserVipList ?: throw Util.missingProperty("randUserVipList",
                "randUserVipList",
                reader),
                vipDetails = vipDetails ?: throw Util.missingProperty("vipDetails", "vipDetails", reader),
                vipProductList = vipProductList ?: throw Util.missingProperty("vipProductList", "vipProductList", reader))
    }

    override fun toJson(writer: JsonWriter, value: TopicVIPDesc?) {
        // Nullable values need nullSafe() wrapping, because this method throws on null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table, each through its own nested
        // adapter.
        writer.beginObject()
        writer.name("randUserVipList")
        randUserVipListAdapter.toJson(writer, value.randUserVipList)
        writer.name("vipDetails")
        vipDetailsAdapter.toJson(writer, value.vipDetails)
        writer.name("vipProductList")
        vipProductListAdapter.toJson(writer, value.vipProductList)
        writer.endObject()
    }

    override fun toString(): String {
        // The buffer size is only an initial capacity; StringBuilder grows past it if the text is
        // longer.
        val bufferSize = 34
        val stringBuilder = StringBuilder(bufferSize)
        stringBuilder.append("GeneratedJsonAdapter(").append("TopicVIPDesc")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
