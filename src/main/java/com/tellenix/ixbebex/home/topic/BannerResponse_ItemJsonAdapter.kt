/*
 * Reads and writes BannerResponse.Item objects with Moshi, using one String adapter for all three
 * fields. fromJson gathers adpic, link and title into nullable locals while scanning keys, and
 * builds the Item only after the object closes. A field given as JSON null fails at once, and a
 * field never seen fails at construction. toJson always writes the fields in the fixed order
 * adpic, link, title.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerResponse_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerResponse.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adpic", "link", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adpic")

  override fun fromJson(reader: JsonReader): BannerResponse.Item {
    reader.beginObject()
    var adpic: String? = null
    var link: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      // The index follows the Options order: 0 is adpic, 1 is link and 2 is title. -1 stands for
      // any other key, which is skipped.
      when (reader.selectName(options)) {
        0 -> {
          adpic = stringAdapter.fromJson(reader)
          // An explicit null throws here and names both the property and the JSON key, which are
          // the same in this class.
          if (adpic == null) {
            throw Util.unexpectedNull("adpic", "adpic", reader)
          }
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
          if (link == null) {
            throw Util.unexpectedNull("link", "link", reader)
          }
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty if its key never appeared; for example,
    // {"adpic":"a","link":"b"} fails on title.
    var result = BannerResponse.Item(
        adpic = adpic ?: throw Util.missingProperty("adpic", "adpic", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BannerResponse.Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adpic")
    stringAdapter.toJson(writer, value.adpic)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BannerResponse.Item").append(')') }
}
