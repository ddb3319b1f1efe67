/*
 * Converts TopicExtension objects to and from JSON objects with Moshi. fromJson matches keys
 * against a fixed option table and gathers each field into a nullable local. It builds the object
 * only after the whole JSON object is consumed, so an absent required field is reported at the
 * end, while an explicit JSON null is reported as soon as it is read. The string, float and int
 * adapters are looked up once in the constructor and reused for both reading and writing.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<TopicExtension>() {
    /**
     * The order of these names sets the indices that selectName returns, so the branches in
     * fromJson must match it: "difficulty" is 2 and "dos" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedId", "questionId", "difficulty", "favorites", "notes", "wrongs", "dos"
    )

    /**
     * This one adapter serves both feedId and questionId, and its nullable type lets either be
     * JSON null or absent.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "feedId"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(), "difficulty"
    )

    /**
     * This adapter is shared by favorites, notes, wrongs and dos, and a null result from it is
     * rejected at each call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "favorites"
    )

    override fun fromJson(reader: JsonReader): TopicExtension {
        reader.beginObject()
        var feedId: String? = null
        var questionId: String? = null
        // A local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var difficulty: Float? = null
        var favorites: Int? = null
        var notes: Int? = null
        var wrongs: Int? = null
        var dos: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedId = stringAdapter.fromJson(reader)
                1 -> questionId = stringAdapter.fromJson(reader)
                // A JSON null for a required number fails here with unexpectedNull, which is
                // separate from the key being missing.
                2 -> difficulty = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("difficulty", "difficulty", reader)
                3 -> favorites = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("favorites", "favorites", reader)
                4 -> notes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notes", "notes", reader)
                5 -> wrongs = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wrongs", "wrongs", reader)
                6 -> dos = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dos", "dos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, whether it is a scalar, array or object, or
                    // the next loop pass would read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field whose key never appeared throws missingProperty here, while feedId and
        // questionId simply stay null.
        return TopicExtension(
            feedId = feedId,
            questionId = questionId,
            difficulty = difficulty ?: throw Util.missingProperty(
                "difficulty", "difficulty", reader
            ),
            favorites = favorites ?: throw Util.missingProperty(
                "favorites", "favorites", reader
            ),
            notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
            wrongs = wrongs ?: throw Util.missingProperty("wrongs", "wrongs", reader),
            dos = dos ?: throw Util.missingProperty("dos", "dos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicExtension?) {
        // A null argument is refused; wrapping the adapter with nullSafe writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are always written, though Moshi's JsonWriter drops null name/value
        // pairs unless serializeNulls is enabled.
        writer.name("feedId")
        stringAdapter.toJson(writer, value_.feedId)
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("difficulty")
        floatAdapter.toJson(writer, value_.difficulty)
        writer.name("favorites")
        intAdapter.toJson(writer, value_.favorites)
        writer.name("notes")
        intAdapter.toJson(writer, value_.notes)
        writer.name("wrongs")
        intAdapter.toJson(writer, value_.wrongs)
        writer.name("dos")
        intAdapter.toJson(writer, value_.dos)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("TopicExtension").append(')')
        return sb.toString()
    }

}
