/*
 * Reads and writes Exam.Paper, whose last three constructor parameters have defaults. While
 * reading, mask0 records which of those three appeared in the JSON. When all three did, the
 * constructor is called directly. Otherwise a reflective constructor that takes the mask is used,
 * so the absent ones get their declared defaults. That constructor is looked up once and cached in
 * constructorRef.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Exam_PaperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Exam.Paper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("charpterId", "charpterName",
      "childrenCount", "userMaxCorrect", "hardness")

  /**
   * One Int adapter serves id, childrenCount and userMaxCorrect alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "hardness")

  @Volatile
  private var constructorRef: Constructor<Exam.Paper>? = null

  override fun fromJson(reader: JsonReader): Exam.Paper {
    var id: Int? = null
    var name: String? = null
    // These start equal to the constructor defaults, but in the reflective path the mask, not
    // these values, decides whether a default applies.
    var questionCount = 0
    var userMaxCorrect = 0
    var hardness = 0.0f
    reader.beginObject()
    // All bits set marks every parameter as defaulted. Bits 2, 3 and 4 are the positions of
    // questionCount, userMaxCorrect and hardness.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "charpterId",
                reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "charpterName",
                reader)
        }
        2 -> {
            questionCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionCount",
                "childrenCount", reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            userMaxCorrect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userMaxCorrect",
                "userMaxCorrect", reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            hardness = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hardness",
                "hardness", reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 is -1 with bits 2, 3 and 4 (0x1C) cleared. For example, if only childrenCount
    // arrived, mask0 is 0xfffffffb, the check fails, and userMaxCorrect and hardness fall back to
    // 0 and 0f.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Exam.Paper(
          id = id ?: throw Util.missingProperty("id", "charpterId", reader),
          name = name ?: throw Util.missingProperty("name", "charpterName", reader),
          questionCount = questionCount,
          userMaxCorrect = userMaxCorrect,
          hardness = hardness
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Exam.Paper> = this.constructorRef ?:
          Exam.Paper::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          Int::class.java, Int::class.java, Float::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up parameter types: five values, the mask, then null for
      // the marker. id and name are still required on this path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "charpterId", reader),
          name ?: throw Util.missingProperty("name", "charpterName", reader),
          questionCount,
          userMaxCorrect,
          hardness,
          mask0,
          null
      )
    }
  }

  /**
   * All five keys are always written, even when a value equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: Exam.Paper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("charpterId")
    intAdapter.toJson(writer, value_.id)
    writer.name("charpterName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("childrenCount")
    intAdapter.toJson(writer, value_.questionCount)
    writer.name("userMaxCorrect")
    intAdapter.toJson(writer, value_.userMaxCorrect)
    writer.name("hardness")
    floatAdapter.toJson(writer, value_.hardness)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("Exam.Paper").append(')') }
}
