/*
 * Moshi adapter between NewsCateTwo and a JSON object holding channel_id and channel_name. Both
 * names are required and may not be null, unknown names are skipped, and toJson writes the same
 * two names back.
 */
package com.tellenix.ixbebex.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsCateTwoJsonAdapter(moshi: Moshi) : JsonAdapter<NewsCateTwo>() {
  /**
   * The order here sets the indexes that fromJson matches: 0 is channel_id, 1 is channel_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "channel_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NewsCateTwo {
    var id: Long? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull; a name that appears twice keeps its
        // last value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "channel_id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "channel_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked only after the whole object is read, so a missing key fails with missingProperty:
    // {"channel_id": 5} on its own throws for name.
    return NewsCateTwo(
        id = id ?: throw Util.missingProperty("id", "channel_id", reader),
        name = name ?: throw Util.missingProperty("name", "channel_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsCateTwo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("channel_name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length of the text built here: 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NewsCateTwo").append(')')
    }
}
