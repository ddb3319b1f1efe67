/*
 * Converts TopicExtension to and from JSON objects with Moshi. fromJson reads the object once,
 * matches each key against a fixed name table and decodes its value with one of three delegate
 * adapters, then builds the instance after the closing brace. toJson writes all seven keys in a
 * fixed order. The two id strings may be absent or null, but the five numeric fields must be
 * present and non-null, or reading throws.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicExtensionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicExtension>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedId", "questionId",
      "difficulty", "favorites", "notes", "wrongs", "dos")

  /**
   * One adapter decodes both feedId and questionId; the last argument only names the property in
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "feedId")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "difficulty")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "favorites")

  override fun fromJson(reader: JsonReader): TopicExtension {
    var feedId: String? = null
    var questionId: String? = null
    // The numeric holders start as null so that a missing key can be told apart from a real zero.
    var difficulty: Float? = null
    var favorites: Int? = null
    var notes: Int? = null
    var wrongs: Int? = null
    var dos: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1. If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> feedId = nullableStringAdapter.fromJson(reader)
        1 -> questionId = nullableStringAdapter.fromJson(reader)
        // A JSON null for a non-null number fails here at once, before the end of the object is
        // reached.
        2 -> difficulty = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("difficulty",
            "difficulty", reader)
        3 -> favorites = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites",
            "favorites", reader)
        4 -> notes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notes", "notes",
            reader)
        5 -> wrongs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wrongs", "wrongs",
            reader)
        6 -> dos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dos", "dos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any numeric key that never appeared leaves its holder null and throws missingProperty here,
    // while the ids simply stay null.
    return TopicExtension(
        feedId = feedId,
        questionId = questionId,
        difficulty = difficulty ?: throw Util.missingProperty("difficulty", "difficulty", reader),
        favorites = favorites ?: throw Util.missingProperty("favorites", "favorites", reader),
        notes = notes ?: throw Util.missingProperty("notes", "notes", reader),
        wrongs = wrongs ?: throw Util.missingProperty("wrongs", "wrongs", reader),
        dos = dos ?: throw Util.missingProperty("dos", "dos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TopicExtension?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedId")
    nullableStringAdapter.toJson(writer, value.feedId)
    writer.name("questionId")
    nullableStringAdapter.toJson(writer, value.questionId)
    writer.name("difficulty")
    floatAdapter.toJson(writer, value.difficulty)
    writer.name("favorites")
    intAdapter.toJson(writer, value.favorites)
    writer.name("notes")
    intAdapter.toJson(writer, value.notes)
    writer.name("wrongs")
    intAdapter.toJson(writer, value.wrongs)
    writer.name("dos")
    intAdapter.toJson(writer, value.dos)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the exact length of the text: 21 characters of prefix, 14 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String =
      buildString(36) {
      append("GeneratedJsonAdapter(").append("TopicExtension").append(')')
    }
}
