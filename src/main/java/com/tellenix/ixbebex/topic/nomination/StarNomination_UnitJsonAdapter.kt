/*
 * Reads and writes StarNomination.Unit as JSON whose field names differ from the Kotlin
 * properties: charpterId, charpterName and childrenCount map to id, name and questionCount.
 * fromJson matches names through a prebuilt options table, rejects nulls and uses a bit mask to
 * learn whether freeCorrect appeared. When freeCorrect is present, the primary constructor is
 * used; when it is absent, a reflective defaults constructor supplies the declared default. toJson
 * writes all four fields back under the JSON names.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StarNomination_UnitJsonAdapter(moshi: Moshi) : JsonAdapter<StarNomination.Unit>() {
    /**
     * The index order here is what selectName returns, so the when branches 0 to 3 must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "charpterId",
        "charpterName", "childrenCount", "freeCorrect"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
        emptySet(), "freeCorrect")

    @Volatile
    private var constructorRef: Constructor<StarNomination.Unit>? = null

    override fun fromJson(reader: JsonReader): StarNomination.Unit {
        var freeCorrect: Float = 0F
        reader.beginObject()
        // All bits start set, and only bit 3, the position of freeCorrect among the constructor
        // parameters, is cleared when that field is read.
        var mask = -1
        var id: Int? = null
        var name: String? = null
        var questionCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws instead of falling back to a default.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "charpterId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "charpterName", reader)
                2 -> questionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCount", "childrenCount", reader)
                3 -> {
                    freeCorrect = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeCorrect", "freeCorrect", reader)
                    // Marks freeCorrect as present in the JSON.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With freeCorrect present the mask is 0xfffffff7 and the primary constructor runs; with
        // it absent the mask stays -1 and the code below runs instead.
        if (mask == 0xfffffff7.toInt()) {
            return StarNomination.Unit(
                id = id ?: throw Util.missingProperty("id","charpterId", reader),
                name = name ?: throw Util.missingProperty("name","charpterName", reader),
                questionCount = questionCount ?: throw Util.missingProperty("questionCount","childrenCount", reader),
                freeCorrect = freeCorrect
            )
        }
        // freeCorrect was absent: let the synthetic defaults constructor fill it in.
        val localConstructor: Constructor<StarNomination.Unit> = this.constructorRef
            ?: StarNomination.Unit::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bit 3 still being set tells the constructor to use the default for freeCorrect, and the
        // trailing null fills the marker parameter; missing required fields still throw.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id","charpterId", reader),
            name ?: throw Util.missingProperty("name","charpterName", reader),
            questionCount ?: throw Util.missingProperty("questionCount","childrenCount", reader),
            freeCorrect,
            mask,
            null
        )
    }

    /**
     * A null value throws, so nullable Unit fields need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: StarNomination.Unit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterId")
        intAdapter.toJson(writer, value.id)
        writer.name("charpterName")
        stringAdapter.toJson(writer, value.name)
        writer.name("childrenCount")
        intAdapter.toJson(writer, value.questionCount)
        writer.name("freeCorrect")
        floatAdapter.toJson(writer, value.freeCorrect)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StarNomination.Unit").append(')')
    }
}
