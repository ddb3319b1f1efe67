/*
 * Converts an Exam to and from a JSON object with a single "charpterList" key, handing the list
 * value to a list adapter obtained from Moshi once at construction.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ExamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Exam>() {
  /**
   * Index 0 is what selectName returns for "charpterList"; any other key matches nothing and falls
   * to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("charpterList")

  private val chaptersAdapter: JsonAdapter<List<Exam.PaperGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Exam.PaperGroup::class.java),
      emptySet(), "chapters")

  /**
   * If "charpterList" never appears, chapters stays null and the Exam is built with a null list
   * instead of failing.
   */
  override fun fromJson(reader: JsonReader): Exam {
    var chapters: List<Exam.PaperGroup>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chapters = chaptersAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Exam(
        chapters = chapters
    )
  }

  /**
   * The "charpterList" name is written on every call; the value written for it comes from
   * chaptersAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: Exam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charpterList")
    chaptersAdapter.toJson(writer, value_.chapters)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Exam").append(')') }
}
