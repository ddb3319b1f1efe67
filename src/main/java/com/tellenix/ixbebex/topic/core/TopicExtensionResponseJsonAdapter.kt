/*
 * Reads and writes TopicExtensionResponse, and leaves each list element to whatever adapter Moshi
 * supplies for TopicExtension. While reading, fromJson records in a bit mask which keys appeared.
 * When both keys are present it calls the primary constructor; otherwise it reflectively calls the
 * Kotlin default-argument constructor, so absent fields take their declared defaults. That
 * constructor is looked up once and cached in a volatile field.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicExtensionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TopicExtensionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "list")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "code"
    )

    /**
     * A JSON null for "list" yields a null list, which the nullable property accepts, so it is not
     * rejected the way "code" is.
     */
    private val listOfNullableTopicExtensionAdapter: JsonAdapter<List<TopicExtension>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            TopicExtension::class.java),
        emptySet(), "list"
    )
    /**
     * Volatile makes a cached constructor visible across threads; threads racing here may each
     * look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<TopicExtensionResponse>? = null

    override fun fromJson(reader: JsonReader): TopicExtensionResponse {
        var code: Int = 0
        var list: List<TopicExtension>? = null
        // The mask starts as all ones: bit 0 clears when "code" is read and bit 1 when "list" is
        // read.
        var _mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                    code = value
                    _mask = _mask and (1.inv())
                }
                1 -> {
                    list = listOfNullableTopicExtensionAdapter.fromJson(reader)
                    _mask = _mask and (2.inv())
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is 0xfffffffc. With only "code" it is 0xfffffffe, so the
        // reflective path runs and the set bit 1 gives list its default null.
        return if (_mask == 0xfffffffc.toInt()) {
            TopicExtensionResponse(
                code = code,
                list = list
            )
        } else {
            // The parameters are the two properties, the int mask and a marker argument passed as
            // null.
            val localConstructor: Constructor<TopicExtensionResponse> = this.constructorRef ?: TopicExtensionResponse::class.java.getDeclaredConstructor(Int::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                list,
                _mask,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: TopicExtensionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("list")
        listOfNullableTopicExtensionAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("TopicExtensionResponse").append(')')
        return sb.toString()
    }

}
