/*
 * Converts between a JSON object and LearnDetail.UserDetail using Moshi. The options table fixes
 * the key order, so selectName returns 0 to 3 and fromJson maps each index to one local variable;
 * the name list and the when branches must stay in step. Keys that are absent leave their field
 * null, and keys not in the table are skipped. toJson writes the four keys in the same fixed order
 * through the nullable adapters.
 */
package com.tellenix.ixbebex.rank.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LearnDetail_UserDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LearnDetail.UserDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("realname", "studyDay",
            "userImg", "username")

    /**
     * One nullable String adapter is shared by realname, userImg and username; the last argument
     * names the property for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "realname")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "studyDay")

    override fun fromJson(reader: JsonReader): LearnDetail.UserDetail {
        var realname: String? = null
        var studyDay: Int? = null
        var userImg: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "realname" because it is the first name in options; reordering either
                // list breaks the mapping silently.
                0 -> realname = stringAdapter.fromJson(reader)
                1 -> studyDay = intAdapter.fromJson(reader)
                2 -> userImg = stringAdapter.fromJson(reader)
                3 -> username = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        return LearnDetail.UserDetail(realname = realname, studyDay = studyDay,
                userImg = userImg, username = username)
    }

    override fun toJson(writer: JsonWriter, value_: LearnDetail.UserDetail?) {
        // Only non-null values are accepted; to write a null UserDetail the adapter must be
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("realname")
        stringAdapter.toJson(writer, value_.realname)
        writer.name("studyDay")
        intAdapter.toJson(writer, value_.studyDay)
        writer.name("userImg")
        stringAdapter.toJson(writer, value_.userImg)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LearnDetail.UserDetail"})"
}
