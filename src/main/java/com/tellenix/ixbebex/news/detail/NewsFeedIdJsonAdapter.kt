/*
 * Moshi JSON adapter for NewsFeedId. fromJson reads one object, decodes the "feedId" value with
 * the String adapter from the given Moshi, and skips every other key. It then requires that value
 * to be present. toJson writes the string back under "feedId".
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsFeedIdJsonAdapter(moshi: Moshi) : JsonAdapter<NewsFeedId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feedId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feedId")

  override fun fromJson(reader: JsonReader): NewsFeedId {
    var feedId: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for feedId fails here with unexpectedNull.
        0 -> feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feedId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If feedId never appeared in the object, missingProperty is thrown.
    return NewsFeedId(
        feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsFeedId?) {
    // Null values are rejected here; use nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedId")
    stringAdapter.toJson(writer, value_.feedId)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NewsFeedId").append(')')
    }
}
