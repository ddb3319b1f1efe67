/*
 * Converts ChatTopicCount to and from JSON objects keyed correct_count and error_count. fromJson
 * records in a bit mask which keys appeared. It then calls either the primary constructor or a
 * cached reflective default-argument constructor, so missing keys fall back to the class defaults.
 * toJson always writes both keys.
 */
package com.hyphenate.chat.section.chat.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ChatTopicCountJsonAdapter(
    moshi: Moshi
  ) : JsonAdapter<ChatTopicCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("correct_count", "error_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "right")

  @Volatile
  private var constructorRef: Constructor<ChatTopicCount>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ChatTopicCount").append(')')
    }

  override fun fromJson(reader: JsonReader): ChatTopicCount {
    var right: Int? = 0
    var wrong: Int? = 0
    // Each set bit means that parameter still takes its default: bit 0 is right and bit 1 is
    // wrong. If only correct_count is present, the mask ends as -2, so wrong defaults to 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          right = intAdapter.fromJson(reader)
          // An explicit JSON null is rejected rather than replaced by the default.
          if (right == null) {
            throw Util.unexpectedNull("right", "correct_count", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          wrong = intAdapter.fromJson(reader)
          if (wrong == null) {
            throw Util.unexpectedNull("wrong", "error_count", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChatTopicCount(
          right = right!!,
          wrong = wrong!!
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    // The constructor is looked up once and cached; concurrent callers may each look it up, which
    // only repeats the same work.
    if (localConstructor == null) {
      localConstructor = ChatTopicCount::class.java.getDeclaredConstructor(Int::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The trailing mask and marker select the default-argument constructor, which substitutes the
    // default for each parameter whose bit is still set.
    return localConstructor.newInstance(
        right,
        wrong,
        mask0,
        null as DefaultConstructorMarker?
      )!!
  }

  override fun toJson(writer: JsonWriter, value_: ChatTopicCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correct_count")
    intAdapter.toJson(writer, value_.right)
    writer.name("error_count")
    intAdapter.toJson(writer, value_.wrong)
    writer.endObject()
  }
}
