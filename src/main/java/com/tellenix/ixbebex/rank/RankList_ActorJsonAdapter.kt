/*
 * Reads and writes RankList.Actor JSON for Moshi. fromJson collects the five fields into nullable
 * locals and tracks in a bit mask whether studyDay was read. It then either calls the constructor
 * directly, or, through reflection, calls the constructor that also takes the mask and a marker,
 * where parameters whose mask bit is still set use their declared defaults. toJson writes all five
 * keys in the same order as the options table.
 */
package com.tellenix.ixbebex.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [RankList.Actor] 的 Moshi Adapter。
 */
class RankList_ActorJsonAdapter(moshi: Moshi) : JsonAdapter<RankList.Actor>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "username",
        "realname",
        "douTime",
        "studyDay",
        "userImg"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "username")

    /**
     * Boxed Int adapter shared by douTime and studyDay, so both values can be null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "douTime")

    @Volatile
    private var constructorRef: Constructor<RankList.Actor>? = null

    override fun fromJson(reader: JsonReader): RankList.Actor {
        var username: String? = null
        var realname: String? = null
        var douTime: Int? = null
        var studyDay: Int? = null
        var userImg: String? = null
        // Starts with every bit set, and only the studyDay case clears a bit (bit 3). For example,
        // -1 and 0xfffffff7 gives -9.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader)
                1 -> realname = stringAdapter.fromJson(reader)
                2 -> douTime = integerAdapter.fromJson(reader)
                3 -> {
                    studyDay = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> userImg = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -9 means studyDay was read, so the plain constructor receives all five values,
        // including a null studyDay if the JSON held null.
        if (mask == -9) {
            return RankList.Actor(username, realname, douTime, studyDay, userImg)
        }
        // Without studyDay the mask stays -1, and the constructor taking the mask and marker is
        // used; its lookup happens only while constructorRef is still null.
        val localConstructorRef = constructorRef ?: RankList.Actor::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructorRef.newInstance(
            username,
            realname,
            douTime,
            studyDay,
            userImg,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RankList.Actor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("realname")
        // The realname key is written from the name property.
        stringAdapter.toJson(writer, value.name)
        writer.name("douTime")
        integerAdapter.toJson(writer, value.douTime)
        writer.name("studyDay")
        integerAdapter.toJson(writer, value.studyDay)
        writer.name("userImg")
        stringAdapter.toJson(writer, value.userImg)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming RankList.Actor, built in a buffer sized 36.
     */
    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("RankList.Actor").append(')')
        return sb.toString()
    }
}
