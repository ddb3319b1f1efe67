/*
 * Reads and writes Exam.PaperGroup as a JSON object keyed "charpterId", "charpterName" and
 * "charpterChildrenList", handing each value to an adapter fetched from Moshi once at
 * construction. Keys may arrive in any order, so values go into nullable locals, and the required
 * ones are checked only after the object closes.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class Exam_PaperGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Exam.PaperGroup>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("charpterId", "charpterName",
      "charpterChildrenList")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val unitsAdapter: JsonAdapter<List<Exam.Paper>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Exam.Paper::class.java), emptySet(),
      "units")

  override fun fromJson(reader: JsonReader): Exam.PaperGroup {
    var id: Int? = null
    var name: String? = null
    var units: List<Exam.Paper>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or name throws at once through unexpectedNull, while a key that is
        // absent is caught later through missingProperty.
        0 -> {
            id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "charpterId",
                reader)
        }
        1 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "charpterName",
                reader)
        }
        // units is the only field allowed to stay null, so a group without "charpterChildrenList"
        // still deserializes.
        2 -> units = unitsAdapter.fromJson(reader)
        else -> {
          // An unknown key has no index, and both its name and its value must be skipped so the
          // reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Exam.PaperGroup(
        id = id ?: throw Util.missingProperty("id", "charpterId", reader),
        name = name ?: throw Util.missingProperty("name", "charpterName", reader),
        units = units
    )
  }

  override fun toJson(writer: JsonWriter, value_: Exam.PaperGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charpterId")
    idAdapter.toJson(writer, value_.id)
    writer.name("charpterName")
    nameAdapter.toJson(writer, value_.name)
    writer.name("charpterChildrenList")
    unitsAdapter.toJson(writer, value_.units)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Exam.PaperGroup").append(')') }
}
