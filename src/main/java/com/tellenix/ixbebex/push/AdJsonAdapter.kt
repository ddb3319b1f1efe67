/*
 * Converts Ad values to and from JSON objects for Moshi. The constructor fetches one delegate
 * adapter per value type from the Moshi instance, and both directions send every field through
 * those four. fromJson collects keys in any order into nullable locals and builds the Ad only
 * after the object closes. A key whose value is JSON null therefore fails at once, while a key
 * that never appears fails at the end. toJson writes all ten fields in declaration order.
 */
package com.tellenix.ixbebex.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ad>() {
    /**
     * selectName returns a key's index in this list, and the when branches in fromJson are
     * numbered to match. Adding or reordering a name means renumbering them; for example "indate"
     * is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "createTime", "id",
        "imgUrl", "indate", "infinity", "productType", "url", "userType", "username")
    /**
     * One String adapter is shared by all five string fields; likewise the Long and Int adapters
     * each serve two fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "content")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "createTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "infinity")

    override fun fromJson(reader: JsonReader): Ad {
        // Null here means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier.
        var content: String? = null
        var createTime: Long? = null
        var id: Int? = null
        var imgUrl: String? = null
        var indate: Long? = null
        var infinity: Boolean? = null
        var productType: String? = null
        var url: String? = null
        var userType: Int? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null throws here rather than being treated
                    // as missing.
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "content", reader)
                }
                1 -> {
                    createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createTime", "createTime", reader)
                }
                2 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                3 -> {
                    imgUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUrl",
                        "imgUrl", reader)
                }
                4 -> {
                    indate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indate",
                        "indate", reader)
                }
                5 -> {
                    infinity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "infinity", "infinity", reader)
                }
                6 -> {
                    productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productType", "productType", reader)
                }
                7 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                8 -> {
                    userType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userType",
                        "userType", reader)
                }
                9 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "username", "username", reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // whole value must be skipped before the loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before checking for absent keys, since a key may appear
        // anywhere in it.
        reader.endObject()
        // Any field still null was never present in the object and throws missingProperty; all ten
        // are required and none has a default.
        return Ad(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime",
                    reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl", reader),
            indate = indate ?: throw Util.missingProperty("indate", "indate", reader),
            infinity = infinity ?: throw Util.missingProperty("infinity", "infinity", reader),
            productType = productType ?: throw Util.missingProperty("productType", "productType",
                    reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ad?) {
        // Null input is rejected; callers needing a JSON null must use the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls, not by the order in which keys were read.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("indate")
        longAdapter.toJson(writer, value_.indate)
        writer.name("infinity")
        booleanAdapter.toJson(writer, value_.infinity)
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("userType")
        intAdapter.toJson(writer, value_.userType)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String {
        // The result is GeneratedJsonAdapter(Ad); 24 is only the builder's starting capacity.
        return buildString(24) {
            append("GeneratedJsonAdapter(").append("Ad").append(')')
        }
    }
}
