/*
 * Converts VipProduct objects to and from JSON objects with Moshi, where isSelected, timeDesc and
 * typeDesc have constructor defaults. fromJson collects each key into a local variable and records
 * in a bitmask which of those three it read. If all three were read, it calls the normal
 * constructor. Otherwise it calls the Kotlin default-arguments constructor, found by reflection
 * and kept in constructorRef, so the absent ones take their defaults. The other six fields are
 * required and non-null.
 */
package com.tellenix.ixbebex.topic.vip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicVIPDesc_VipProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicVIPDesc.VipProduct>() {
    /**
     * The indexes returned by selectName follow this order, from 0 for id through 8 for adpic.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "memo", "name",
            "crmMemo", "price", "isSelected", "timeDesc", "typeDesc", "adpic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    /**
     * Every string field shares this adapter, and none of them accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "memo")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<TopicVIPDesc.VipProduct>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TopicVIPDesc.VipProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicVIPDesc.VipProduct {
        var id: Int? = null
        var memo: String? = null
        var name: String? = null
        var crmMemo: String? = null
        var price: Double? = null
        // Starts as false rather than null, so the default-constructor path receives a non-null
        // Boolean even when the key is absent; that value is then ignored because its mask bit is
        // still set.
        var isSelected: Boolean? = false
        var timeDesc: String? = null
        var typeDesc: String? = null
        var adpic: String? = null
        // Each parameter with a default value clears its bit once it is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> memo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memo",
                        "memo", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> crmMemo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("crmMemo", "crmMemo", reader)
                4 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                5 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSelected", "isSelected", reader)
                    // 0xffffffdf is all ones except bit 5 (0x20), so this clears the isSelected
                    // bit.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timeDesc = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timeDesc", "timeDesc", reader)
                    // Clears bit 6 (0x40) for timeDesc.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    typeDesc = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("typeDesc", "typeDesc", reader)
                    // Clears bit 7 (0x80) for typeDesc.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> adpic = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adpic",
                        "adpic", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff1f is -1 with bits 5, 6 and 7 cleared, which matches only when all three
        // defaulted keys appeared. For example, JSON lacking only typeDesc leaves mask0 at
        // 0xffffff9f and takes the else branch. In the first branch the casts cannot meet null,
        // because each of those branches threw on null before clearing its bit.
        if (mask0 == 0xffffff1f.toInt()) {
            // All parameters with default values were present in the JSON.
            return TopicVIPDesc.VipProduct(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    memo = memo ?: throw Util.missingProperty("memo", "memo", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    crmMemo = crmMemo ?: throw Util.missingProperty("crmMemo", "crmMemo", reader),
                    price = price ?: throw Util.missingProperty("price", "price", reader),
                    isSelected = isSelected as Boolean,
                    timeDesc = timeDesc as String,
                    typeDesc = typeDesc as String,
                    adpic = adpic ?: throw Util.missingProperty("adpic", "adpic", reader)
            )
        } else {
            // Use the synthetic constructor so that missing values take their defaults.
            val localConstructor: Constructor<TopicVIPDesc.VipProduct> = this.constructorRef
                    ?: TopicVIPDesc.VipProduct::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Double::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor signature: the nine fields, the Int
            // mask, then the marker. For each set bit the constructor uses the declared default in
            // place of the passed false or null. Required fields still throw missingProperty, so
            // only the three defaulted keys may be absent.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    memo ?: throw Util.missingProperty("memo", "memo", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    crmMemo ?: throw Util.missingProperty("crmMemo", "crmMemo", reader),
                    price ?: throw Util.missingProperty("price", "price", reader),
                    isSelected,
                    timeDesc,
                    typeDesc,
                    adpic ?: throw Util.missingProperty("adpic", "adpic", reader),
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicVIPDesc.VipProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including the defaulted ones, so reading this output back with
        // fromJson takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("memo")
        stringAdapter.toJson(writer, value.memo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("crmMemo")
        stringAdapter.toJson(writer, value.crmMemo)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("timeDesc")
        stringAdapter.toJson(writer, value.timeDesc)
        writer.name("typeDesc")
        stringAdapter.toJson(writer, value.typeDesc)
        writer.name("adpic")
        stringAdapter.toJson(writer, value.adpic)
        writer.endObject()
    }
}
