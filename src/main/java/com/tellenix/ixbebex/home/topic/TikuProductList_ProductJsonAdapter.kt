/*
 * Moshi adapter that maps TikuProductList.Product to and from a JSON object with keys ks_type and
 * vip_name. Reading collects both fields as nullable locals, skips any other key, and builds the
 * Product only after the object ends. A null or absent value for either key throws. Writing always
 * emits both keys in a fixed order.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TikuProductList_ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TikuProductList.Product>() {
  /**
   * Index 0 selects ks_type and index 1 selects vip_name; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ks_type", "vip_name")

  /**
   * Uses the primitive int type, so JSON null is not a valid ks_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TikuProductList.Product" + ")"

  override fun fromJson(reader: JsonReader): TikuProductList.Product {
    var type: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "ks_type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "vip_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"ks_type":2,"vip_name":"A","x":true} yields Product(2, "A") with x skipped,
    // while {"ks_type":2} throws for the missing vip_name.
    return TikuProductList.Product(
        type = type ?: throw Util.missingProperty("type", "ks_type", reader),
        name = name ?: throw Util.missingProperty("name", "vip_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TikuProductList.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written as ks_type, then vip_name, whatever order the input had.
    writer.name("ks_type")
    intAdapter.toJson(writer, value_.type)
    writer.name("vip_name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
