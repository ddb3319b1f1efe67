/*
 * Moshi adapter between WxToken and a JSON object holding one access_token string. fromJson
 * matches each key against options, skips unknown keys, and throws if the token is null or absent.
 * toJson writes that single field and rejects a null value.
 */
package com.tellenix.ixbebex.user.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class WxTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WxToken>() {

    /**
     * Index 0 of these options is the only known key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): WxToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here. If the key repeats, the last value wins.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "access_token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so an absent key fails here instead.
        return WxToken(
            token = token ?: throw Util.missingProperty("token", "access_token", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WxToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * The capacity of 29 equals the length of "GeneratedJsonAdapter(WxToken)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("WxToken").append(')')
    }
}
