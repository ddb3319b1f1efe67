/*
 * Converts Reply objects to and from snake_case JSON objects. fromJson reads each key by its index
 * in the options table into a nullable local, and a bitmask records whether user_img was seen,
 * since it is the only property with a default. If user_img was seen, Reply is built directly. If
 * not, the adapter calls Kotlin's default-argument constructor by reflection and passes the mask
 * so that userImg falls back to an empty string; that constructor is looked up once and cached in
 * constructorRef. toJson writes all seven keys.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Reply>() {
    /**
     * The when branches in fromJson use these indices, so reordering the names means renumbering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "content",
            "create_time",
            "creator_id",
            "id",
            "user_img",
            "is_like",
            "like_count",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "create_time",
        )

    /**
     * This adapter is shared by is_like and like_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "is_like")

    @Volatile
    private var constructorRef: Constructor<Reply>? = null

    /**
     * 27 is the exact length of the result: 21 characters for the prefix, 5 for Reply and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Reply").append(')')
        }

    override fun fromJson(
        reader: JsonReader,
    ): Reply {
        var content: String? = null
        var createTime: Long? = null
        var creatorId: String? = null
        var id: String? = null
        var userImg: String? = null
        var isLike: Int? = null
        var likeCount: Int? = null
        // The mask starts with all bits set (-1), which means every defaultable parameter takes
        // its default. Bit 0x10 (1 shl 4) belongs to userImg, the fifth constructor parameter, and
        // it is cleared only when user_img is read.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content",
                    "content",
                    reader,
                )
                1 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "create_time",
                    "create_time",
                    reader,
                )
                2 -> creatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "creator_id",
                    "creator_id",
                    reader,
                )
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> {
                    userImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user_img",
                        "user_img",
                        reader,
                    )
                    // Clearing the bit turns -1 into 0xffffffef, which is -17, the value checked
                    // after endObject.
                    mask = mask and 0x10.inv()
                }
                5 -> isLike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "is_like",
                    "is_like",
                    reader,
                )
                6 -> likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "like_count",
                    "like_count",
                    reader,
                )
                -1 -> {
                    // Unknown keys are skipped together with their values; if a key is repeated,
                    // its last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // user_img was read, so no default value is needed and the primary constructor can be used
        if (mask == 0xffffffef.toInt()) {
            return Reply(
                content ?: throw Util.missingProperty("content", "content", reader),
                createTime ?: throw Util.missingProperty("create_time", "create_time", reader),
                creatorId ?: throw Util.missingProperty("creator_id", "creator_id", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                userImg as String,
                isLike ?: throw Util.missingProperty("is_like", "is_like", reader),
                likeCount ?: throw Util.missingProperty("like_count", "like_count", reader),
            )
        } else {
            // The parameter types are Reply's seven properties followed by the int mask and the
            // marker. If Reply's properties change, this list must change with them, or the lookup
            // throws NoSuchMethodException.
            val localConstructor: Constructor<Reply> =
                this.constructorRef ?: Reply::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorRef = it
                }
            // Example: JSON without user_img leaves the mask at -1 and userImg null. Bit 0x10 is
            // set, so the constructor ignores the null and uses the empty-string default; missing
            // required keys still throw.
            return localConstructor.newInstance(
                content ?: throw Util.missingProperty("content", "content", reader),
                createTime ?: throw Util.missingProperty("create_time", "create_time", reader),
                creatorId ?: throw Util.missingProperty("creator_id", "creator_id", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                userImg,
                isLike ?: throw Util.missingProperty("is_like", "is_like", reader),
                likeCount ?: throw Util.missingProperty("like_count", "like_count", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Reply?,
    ) {
        // A null value is rejected here, so nullable uses need the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // user_img is written even when it holds the empty default, so reading the output back
        // always takes the direct constructor path.
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("create_time")
        longAdapter.toJson(writer, value.createTime)
        writer.name("creator_id")
        stringAdapter.toJson(writer, value.creatorId)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("user_img")
        stringAdapter.toJson(writer, value.userImg)
        writer.name("is_like")
        intAdapter.toJson(writer, value.isLike)
        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)
        writer.endObject()
    }
}
