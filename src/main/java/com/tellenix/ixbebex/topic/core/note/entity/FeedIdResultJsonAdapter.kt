/*
 * Converts FeedIdResult to and from a JSON object whose keys are code and feedId. Both fields are
 * required: a JSON null throws unexpectedNull, and an absent key throws missingProperty after the
 * object closes.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedIdResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedIdResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code", "feedId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feedId")

  /**
   * Reads keys in any order and skips unknown ones; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FeedIdResult {
    reader.beginObject()
    var code: Int? = null
    var feedId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId",
            "feedId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values are checked only here, after endObject, so a missing field is reported once the
    // whole object has been consumed.
    return FeedIdResult(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedIdResult?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		intAdapter.toJson(writer, value_.code)
		writer.name("feedId")
		stringAdapter.toJson(writer, value_.feedId)
		writer.endObject()
  }

  override fun toString(): String {
    // The capacity 34 is the exact output length: 21 for the prefix, 12 for FeedIdResult and 1 for
    // the parenthesis.
    return (StringBuilder(34))
        .append("GeneratedJsonAdapter(")
        .append("FeedIdResult")
        .append(')')
        .toString()
  }
}
