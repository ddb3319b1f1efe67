/*
 * Moshi JsonAdapter that converts TopicVIPDesc to and from a JSON object with three required keys.
 * Reading uses a name-index table and delegates each value to a sub-adapter built from the Moshi
 * instance. All three properties must be present and non-null. JSON keys not in the table are
 * skipped. Writing emits the same three keys in fixed order.
 */
package com.tellenix.ixbebex.topic.pay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TopicVIPDescJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicVIPDesc>() {
  /**
   * The indexes 0, 1 and 2 returned by selectName follow this order and must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("randUserVipList", "vipDetails",
      "vipProductList")

  @Suppress("UNCHECKED_CAST")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "randUserVipList")

  private val vipDetailsAdapter: JsonAdapter<TopicVIPDesc.VipDetails> =
      moshi.adapter(TopicVIPDesc.VipDetails::class.java, emptySet(), "vipDetails")

  @Suppress("UNCHECKED_CAST")
  private val listOfVipProductAdapter: JsonAdapter<List<TopicVIPDesc.VipProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicVIPDesc.VipProduct::class.java),
      emptySet(), "vipProductList")

  override fun fromJson(reader: JsonReader): TopicVIPDesc {
    // A null here means the key was not seen. A key repeated in the JSON overwrites the earlier
    // value.
    var randUserVipList: List<String>? = null
    var vipDetails: TopicVIPDesc.VipDetails? = null
    var vipProductList: List<TopicVIPDesc.VipProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once via unexpectedNull. This is separate from an absent
        // key, which is checked after the loop.
        0 -> randUserVipList = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("randUserVipList", "randUserVipList", reader)
        1 -> vipDetails = vipDetailsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("vipDetails", "vipDetails", reader)
        2 -> vipProductList = listOfVipProductAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("vipProductList", "vipProductList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue step over both the unknown key and its whole value, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still null after the object ends is reported as missing with missingProperty.
    return TopicVIPDesc(
        randUserVipList = randUserVipList ?: throw Util.missingProperty("randUserVipList",
            "randUserVipList", reader),
        vipDetails = vipDetails ?: throw Util.missingProperty("vipDetails", "vipDetails", reader),
        vipProductList = vipProductList ?: throw Util.missingProperty("vipProductList",
            "vipProductList", reader)
    )
  }

  /**
   * A null value is rejected. Callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TopicVIPDesc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("randUserVipList")
    listOfStringAdapter.toJson(writer, value_.randUserVipList)
    writer.name("vipDetails")
    vipDetailsAdapter.toJson(writer, value_.vipDetails)
    writer.name("vipProductList")
    listOfVipProductAdapter.toJson(writer, value_.vipProductList)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the produced string.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopicVIPDesc").append(')') }
}
