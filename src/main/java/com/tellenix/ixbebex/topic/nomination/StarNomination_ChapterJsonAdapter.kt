/*
 * Maps StarNomination.Chapter to a JSON object whose keys differ from the property names
 * (charpterChildrenList, charpterId, charpterName, freeCorrect). fromJson collects each key into a
 * local nullable and records in mask0 whether freeCorrect was seen. After the closing brace it
 * picks one of two ways to build the object. If freeCorrect came from JSON, it calls the plain
 * constructor. Otherwise it calls a reflected constructor that takes the mask, so Chapter's own
 * default for freeCorrect applies. That reflected constructor is looked up once and cached in
 * constructorRef.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class StarNomination_ChapterJsonAdapter(moshi: Moshi) : JsonAdapter<StarNomination.Chapter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charpterChildrenList",
            "charpterId", "charpterName", "freeCorrect")

    private val unitsAdapter: JsonAdapter<List<StarNomination.Unit>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StarNomination.Unit::class.java),
                    emptySet(), "units")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val freeCorrectAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "freeCorrect")

    @Volatile
    private var constructorRef: Constructor<StarNomination.Chapter>? = null

    override fun fromJson(reader: JsonReader): StarNomination.Chapter {
        var units: List<StarNomination.Unit>? = null
        var id: Int? = null
        var name: String? = null
        var freeCorrect: Float? = 0f
        // Every bit starts set. Only bit 3, which matches freeCorrect's position among the
        // constructor parameters, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other keys, a null or absent children list is accepted and passed
                    // through as null.
                    units = unitsAdapter.fromJson(reader)
                }
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "charpterId",
                        reader)
                2 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "charpterName",
                        reader)
                3 -> {
                    freeCorrect = freeCorrectAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "freeCorrect", "freeCorrect", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when freeCorrect was read, mask0 is -1 and ~8, which equals 0xfffffff7, so the
        // direct constructor runs. If it was absent, mask0 stays -1 and the reflected path is
        // taken. id and name are still required on both paths.
        return if (mask0 == 0xfffffff7.toInt()) {
            StarNomination.Chapter(
                    units = units,
                    id = id ?: throw Util.missingProperty("id", "charpterId", reader),
                    name = name ?: throw Util.missingProperty("name", "charpterName", reader),
                    freeCorrect = freeCorrect!!
            )
        } else {
            val localConstructor: Constructor<StarNomination.Chapter> = this.constructorRef ?:
            StarNomination.Chapter::class.java.getDeclaredConstructor(List::class.java,
                kotlin.Int::class.javaPrimitiveType, String::class.java, Float::class.javaPrimitiveType,
                kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the ordinary one.
            localConstructor.newInstance(
                    units,
                    id ?: throw Util.missingProperty("id", "charpterId", reader),
                    name ?: throw Util.missingProperty("name", "charpterName", reader),
                    freeCorrect,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StarNomination.Chapter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("charpterChildrenList")
        unitsAdapter.toJson(writer, value.units)
        writer.name("charpterId")
        idAdapter.toJson(writer, value.id)
        writer.name("charpterName")
        nameAdapter.toJson(writer, value.name)
        writer.name("freeCorrect")
        freeCorrectAdapter.toJson(writer, value.freeCorrect)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("StarNomination.Chapter").append(')')
            .toString()
}
