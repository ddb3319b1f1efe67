/*
 * Reads and writes LearnDuration JSON through one shared Moshi Int adapter. fromJson records which
 * of the two keys appeared by clearing bits in a mask. If both keys appeared, it calls the plain
 * constructor. Otherwise it calls the Kotlin defaults constructor by reflection, so absent fields
 * take their declared defaults. toJson writes both keys every time.
 */
package com.tellenix.ixbebex.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LearnDurationJsonAdapter(moshi: Moshi) : JsonAdapter<LearnDuration>() {

    /**
     * Option indexes match the `when` branches: 0 is userStudyAllDay, 1 is userStudyTodayTime, and
     * selectName gives -1 for any other key.
     */
    private val options = JsonReader.Options.of("userStudyAllDay", "userStudyTodayTime")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet<Annotation>(),
        "userStudyAllDay"
    )

    override fun fromJson(reader: JsonReader): LearnDuration {
        var userStudyAllDay: Int? = null
        var userStudyTodayTime: Int? = null
        // A set bit tells the defaults constructor to use that parameter's default, so every bit
        // starts set.
        var binaryMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userStudyAllDay = integerAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null value stays
                    // null and does not become the default 1.
                    binaryMask = binaryMask and 0x00000001.inv()
                }
                1 -> {
                    userStudyTodayTime = integerAdapter.fromJson(reader)
                    binaryMask = binaryMask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields present: no defaults needed, use the primary constructor
        return if (binaryMask == 0xfffffffc.toInt()) {
            LearnDuration(userStudyAllDay, userStudyTodayTime)
        } else {
            // The defaults constructor takes the two fields, the mask and a marker. It is looked
            // up once and then reused from the volatile cache.
            @Suppress( "UNCHECKED_CAST") val localConstructor: Constructor<LearnDuration> = this.cachedConstructor ?:
            LearnDuration::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                    userStudyAllDay,
                    userStudyTodayTime,
                    binaryMask,
                    null
            )
        }
    }

    @Volatile
    private var cachedConstructor: Constructor<LearnDuration>? = null

    /**
     * Null is rejected here, so nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LearnDuration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userStudyAllDay")
        integerAdapter.toJson(writer, value_.userStudyAllDay)
        writer.name("userStudyTodayTime")
        integerAdapter.toJson(writer, value_.userStudyTodayTime)
        writer.endObject()
    }

    override fun toString(): String = run {
        val res = StringBuilder(35)
        res.append("GeneratedJsonAdapter(").append("LearnDuration").append(')').toString()
    }
}
