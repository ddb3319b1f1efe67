/*
 * Moshi adapter between WxUserInfo and a JSON object with nickname and headimgurl strings.
 * fromJson reads keys in any order, skips unknown ones, and rejects an explicit null at once.
 * After the object closes, it rejects any field that is still missing. toJson writes both fields,
 * nickname first, and throws on a null value.
 */
package com.tellenix.ixbebex.user.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class WxUserInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WxUserInfo>() {

    /**
     * selectName gives 0 for nickname, 1 for headimgurl and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "headimgurl")

    /**
     * One String adapter serves both fields. The "nickname" argument only names the property in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "nickname")

    override fun fromJson(reader: JsonReader): WxUserInfo {
        var nickname: String? = null
        var portrait: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
                        "nickname", reader)
                }
                1 -> {
                    portrait = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portrait",
                        "headimgurl", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // nickname is checked first, so an object missing both fields reports nickname.
        return WxUserInfo(
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            portrait = portrait ?: throw Util.missingProperty("portrait", "headimgurl", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WxUserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("headimgurl")
        stringAdapter.toJson(writer, value.portrait)
        writer.endObject()
    }

    /**
     * The capacity of 32 equals the length of "GeneratedJsonAdapter(WxUserInfo)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WxUserInfo").append(')')
    }
}
