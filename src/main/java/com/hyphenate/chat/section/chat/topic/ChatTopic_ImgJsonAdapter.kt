/*
 * Converts ChatTopic.Img to and from a JSON object with Moshi. The keys "name", "width", "heigh"
 * and "isBuiltIn" map to the name, width, height and extraImg properties. Reading collects each
 * field into a local and tracks in a bit mask whether isBuiltIn was present. That mask picks
 * either the direct constructor or a cached synthetic constructor that lets Kotlin fill in the
 * absent argument. Writing always emits all four keys in a fixed order.
 */
package com.hyphenate.chat.section.chat.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatTopic_ImgJsonAdapter(moshi: Moshi) : JsonAdapter<ChatTopic.Img>() {
    /**
     * The index of each key here is the branch number that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "width", "heigh",
            "isBuiltIn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
            , "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "width")

    /**
     * Unlike the other adapters, this one accepts JSON null, so isBuiltIn may be null or absent
     * without failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "extraImg")

    /**
     * The reflective lookup is cached after the first use; volatile makes a cached value visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatTopic.Img>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChatTopic.Img").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatTopic.Img {
        reader.beginObject()
        var name: String? = null
        var width: Int? = null
        var heigh: Int? = null
        var extraImg: Boolean? = null
        // Starting at -1 sets every bit; bit 3 stands for the fourth constructor parameter and is
        // cleared once isBuiltIn is read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails immediately, while an absent
                // field fails later as a missing property.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> heigh = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "heigh", reader)
                3 -> {
                    extraImg = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the input do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared. For
        // {"name":"a","width":1,"heigh":2,"isBuiltIn":true} the mask matches and the direct
        // constructor is used. Without "isBuiltIn" the mask stays -1 and the else branch runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            ChatTopic.Img(name = name ?: throw Util.missingProperty("name", "name", reader),
                    width = width ?: throw Util.missingProperty("width", "width", reader),
                    height = heigh ?: throw Util.missingProperty("height", "heigh", reader),
                    extraImg = extraImg)
        } else {
            // The mask and a null marker go to Kotlin's synthetic constructor, which uses it to
            // substitute the declared default for the missing extraImg argument.
            val constructorRef = constructorRef ?: ChatTopic.Img::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            constructorRef.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    width ?: throw Util.missingProperty("width", "width", reader),
                    heigh ?: throw Util.missingProperty("height", "heigh", reader), extraImg, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatTopic.Img?) {
        if (value_ == null) {
            // Null values are rejected here, so callers must wrap the adapter with nullSafe to
            // write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("width")
        intAdapter.toJson(writer, value_.width)

        // The key is written as "heigh" so that fromJson can read back what toJson produces.
        writer.name("heigh")
        intAdapter.toJson(writer, value_.height)

        writer.name("isBuiltIn")
        nullableBooleanAdapter.toJson(writer, value_.extraImg)

        writer.endObject()
    }
}
