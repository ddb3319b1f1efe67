/*
 * Moshi adapter that reads and writes TikuProductList as a JSON object with one key,
 * configVipList. The array itself is handed to Moshi's List<Product> adapter, which uses the
 * Product adapter for each entry. Unknown keys are skipped while reading.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TikuProductListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TikuProductList>() {
  /**
   * selectName returns 0 for configVipList and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("configVipList")

  private val listAdapter: JsonAdapter<List<TikuProductList.Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TikuProductList.Product::class.java), emptySet(), "list")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TikuProductList" + ")"

  override fun fromJson(reader: JsonReader): TikuProductList {
    var list: List<TikuProductList.Product>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws; if the key appears twice, the last value wins.
        0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "configVipList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws, but an empty array is accepted and gives an empty list.
    return TikuProductList(
        list = list ?: throw Util.missingProperty("list", "configVipList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TikuProductList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the list under its JSON key, not under the Kotlin property name.
    writer.name("configVipList")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
