/*
 * Reads and writes an OrderList as a JSON object whose one key, myOrderList, holds the array of
 * orders, each element going through Moshi's adapter for OrderList.Order. A null array or a
 * missing key both throw, so a parsed OrderList always has a list; other keys are skipped.
 */
package com.tellenix.ixbebex.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrderListJsonAdapter(moshi: Moshi) : JsonAdapter<OrderList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("myOrderList")

  private val listOfOrderAdapter: JsonAdapter<List<OrderList.Order>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderList.Order::class.java),
          emptySet(), "list")

  @Suppress("NAME_SHADOWING", "ConvertToStringTemplate")
  override fun fromJson(reader: JsonReader): OrderList {
    var list: List<OrderList.Order>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for myOrderList or -1 for an unknown key. If the key is repeated, the
      // later array replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            list = listOfOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                "myOrderList", reader)
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderList(
        list = list ?: throw Util.missingProperty("list", "myOrderList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderList?) {
    if (value_ == null) {
      // A null value throws here; wrapping this adapter with nullSafe() lets a null be written as
      // JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("myOrderList")
    listOfOrderAdapter.toJson(writer, value_.list)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "OrderList" + ")"
}
