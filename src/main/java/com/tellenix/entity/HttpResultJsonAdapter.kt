/*
 * Moshi adapter for HttpResult<T>: it is built with exactly one type argument and hands the data
 * field to the adapter Moshi returns for that type, while msg and code use string and int
 * adapters. Reading accepts the fields in any order and skips unknown ones; writing names all
 * three fields in the order msg, code, data.
 */
package com.tellenix.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
internal class HttpResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<HttpResult<T>>() {
    init {
        // HttpResult has one type parameter, so a types array of, say, two entries throws
        // IllegalArgumentException here.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("msg", "code", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    /**
     * The cast is unchecked: whatever adapter Moshi gives for types[0] is used as the adapter for
     * T?.
     */
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter<Any>(types[0], emptySet(), "data") as JsonAdapter<T?>

    override fun fromJson(reader: JsonReader): HttpResult<T> {
        var msg: String? = null
        var code: Int? = null
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                // Unlike msg and code, a JSON null for data is accepted, and a missing data field
                // also leaves data null.
                2 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // msg and code must both be present; {"code":200} without msg throws a missing-property
        // error.
        return HttpResult<T>(
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: HttpResult<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"HttpResult"})"
    }
}
