/*
 * Converts LiveDetail to and from JSON with Moshi by streaming over the object's keys. fromJson
 * matches each key against a fixed options table, decodes its value with one of five delegate
 * adapters, and rejects null in required fields. A bitmask records whether live_num was seen. When
 * it was, the plain constructor is called; otherwise a reflective constructor that takes the mask
 * lets basicUserCount fall back to its default of 0. toJson writes the nine fields back under the
 * same keys in a fixed order.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated code!
 */
class LiveDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LiveDetail>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 8 depend on
     * this exact order. Reordering the names without reordering the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "start_timeUn", "end_timeUn", "title", "teacher_name",
        "teacher_img", "appointmentSum", "signin", "live_num"
    )
    /**
     * The last argument is the property name Moshi puts in error messages. This one adapter serves
     * both address and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "sdkLiveId"
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(), "startTime"
        )
    /**
     * Separate nullable adapters let teacher_name and teacher_img hold JSON null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "teacher"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(), "subscribeCount"
        )
    /**
     * Uses the boxed Integer type, so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "basicUserCount"
        )
    /**
     * The default-argument constructor is cached here and looked up only when first needed.
     * Volatile makes the stored reference visible to other threads; two threads racing here at
     * worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<LiveDetail>? = null

    override fun fromJson(reader: JsonReader): LiveDetail {
        var sdkLiveId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var title: String? = null
        var teacher: String? = null
        var teacherIcon: String? = null
        var subscribeCount: Int? = null
        var _subscribeState: Int? = null
        var basicUserCount: Int? = null
        // Starts with all 32 bits set. Bit 8 (0x100) stands for basicUserCount, the ninth
        // constructor parameter and the only one with a default; a set bit means use the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key not in options, and its name and value are skipped, so unknown keys
            // are ignored. A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> reader.skipName().also { reader.skipValue() }
                0 -> {
                    sdkLiveId = stringAdapter.fromJson(reader)
                    // Required field: an explicit JSON null throws at once, naming both the
                    // property and the JSON key.
                    if (sdkLiveId == null) {
                        throw Util.unexpectedNull(
                            "sdkLiveId",
                            "address",
                            reader
                        )
                    }
                }
                1 -> {
                    startTime =
                        longAdapter.fromJson(
                            reader
                        )
                    if (startTime == null) {
                        throw Util.unexpectedNull(
                            "startTime",
                            "start_timeUn",
                            reader
                        )
                    }
                }
                2 -> {
                    endTime =
                        longAdapter.fromJson(
                            reader
                        )
                    if (endTime == null) {
                        throw Util.unexpectedNull(
                            "endTime",
                            "end_timeUn",
                            reader
                        )
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                    }
                }
                4 -> teacher =
                    nullableStringAdapter.fromJson(
                        reader
                    )
                5 -> teacherIcon =
                    nullableStringAdapter.fromJson(
                        reader
                    )
                6 -> {
                    subscribeCount =
                        intAdapter.fromJson(
                            reader
                        )
                    if (subscribeCount == null) {
                        throw Util.unexpectedNull(
                            "subscribeCount",
                            "appointmentSum",
                            reader
                        )
                    }
                }
                7 -> {
                    _subscribeState =
                        intAdapter.fromJson(
                            reader
                        )
                    if (_subscribeState == null) {
                        throw Util.unexpectedNull(
                            "_subscribeState",
                            "signin",
                            reader
                        )
                    }
                }
                8 -> {
                    basicUserCount =
                        nullableIntAdapter.fromJson(
                            reader
                        )
                    // Clearing bit 8 records that live_num was present, even with a null value. An
                    // explicit null is then kept instead of being replaced by 0.
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -0x101 is -1 with only bit 8 cleared, meaning live_num was seen; for example, an object
        // with "live_num":3 takes this branch and calls the constructor directly. A required key
        // that never appeared throws missingProperty here.
        if (mask == -0x101) {
            if (sdkLiveId == null) {
                throw Util.missingProperty("sdkLiveId", "address", reader)
            }
            if (startTime == null) {
                throw Util.missingProperty("startTime", "start_timeUn", reader)
            }
            if (endTime == null) {
                throw Util.missingProperty("endTime", "end_timeUn", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (subscribeCount == null) {
                throw Util.missingProperty(
                    "subscribeCount",
                    "appointmentSum",
                    reader
                )
            }
            if (_subscribeState == null) {
                throw Util.missingProperty("_subscribeState", "signin", reader)
            }
            return LiveDetail(
                sdkLiveId,
                startTime,
                endTime,
                title,
                teacher,
                teacherIcon,
                subscribeCount,
                _subscribeState,
                basicUserCount
            )
        }
        // Reached only when live_num was absent. The mask is still -1 here, so the constructor
        // below fills basicUserCount with its default of 0.
        var constructor: Constructor<LiveDetail>? = this.constructorRef
        if (constructor == null) {
            // The parameter list mirrors the nine properties, then adds an int for the mask and
            // the marker type. Primitive long and int match the non-null Long and Int properties,
            // and the boxed Integer matches Int?.
            constructor = LiveDetail::class.java.getDeclaredConstructor(
                String::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // basicUserCount is null on this path and is ignored because its mask bit is set. The
        // final null fills the marker parameter.
        return constructor!!.newInstance(
            sdkLiveId ?: throw Util.missingProperty("sdkLiveId", "address", reader),
            startTime
                ?: throw Util.missingProperty("startTime", "start_timeUn", reader),
            endTime ?: throw Util.missingProperty("endTime", "end_timeUn", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            teacher,
            teacherIcon,
            subscribeCount
                ?: throw Util.missingProperty(
                    "subscribeCount",
                    "appointmentSum",
                    reader
                ),
            _subscribeState
                ?: throw Util.missingProperty("_subscribeState", "signin", reader),
            basicUserCount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveDetail?) {
        // Null values are refused rather than written; a caller that needs JSON null must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the nine properties goes to the writer in declaration order, under the key
        // fromJson reads for it. Nullable values pass through the nullable adapters.
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.sdkLiveId)
        writer.name("start_timeUn")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("end_timeUn")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("teacher_name")
        nullableStringAdapter.toJson(writer, value_.teacher)
        writer.name("teacher_img")
        nullableStringAdapter.toJson(
            writer,
            value_.teacherIcon
        )
        writer.name("appointmentSum")
        intAdapter.toJson(writer, value_.subscribeCount)
        writer.name("signin")
        intAdapter.toJson(writer, value_._subscribeState)
        writer.name("live_num")
        nullableIntAdapter.toJson(writer, value_.basicUserCount)
        writer.endObject()
    }

    /**
     * Fixed label used when the adapter itself is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "LiveDetail" + ")"
    }

}
