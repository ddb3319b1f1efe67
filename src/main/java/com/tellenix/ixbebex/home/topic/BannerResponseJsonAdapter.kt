/*
 * Converts BannerResponse to and from JSON with Moshi. It reads only the "list" key and hands that
 * array to a List<Item> adapter looked up from the Moshi instance.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfItemAdapter: JsonAdapter<List<BannerResponse.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerResponse.Item::class.java),
      emptySet(), "list")

  override fun fromJson(reader: JsonReader): BannerResponse {
    // Stays null when the key is absent, so a payload without "list" gives BannerResponse(list =
    // null) rather than an error.
    var list: List<BannerResponse.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "list" and -1 for any other key, whose name and value are both
      // skipped so extra fields do not break parsing.
      when (reader.selectName(options)) {
        0 -> list = listOfItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerResponse(
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value: BannerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfItemAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerResponse").append(')') }
}
