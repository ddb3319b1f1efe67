/*
 * Converts one order between a JSON object and OrderList.Order, mapping JSON keys such as
 * orderName, orderNum and orderTime to properties. fromJson collects values into local nullables
 * while reading keys in any order, and only after endObject does it check that the required ones
 * were present. toJson writes all eleven keys in a fixed order. Each value type uses a delegate
 * adapter from the same Moshi instance, so Express elements use whatever adapter that Moshi holds
 * for Express.
 */
package com.tellenix.ixbebex.order.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrderList_OrderJsonAdapter(moshi: Moshi) : JsonAdapter<OrderList.Order>() {
  /**
   * Each name's position here is the index selectName returns and must match the when branches in
   * fromJson. Reordering this list without the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderName", "orderPrice",
      "orderNum", "orderTime", "orderType", "isExpress", "orderStatus", "orderAddr",
      "orderAddrPhone", "orderAddrUserName", "expressList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Float is requested by its boxed Java type so that the adapter can yield null, which lets
   * orderPrice be null or absent.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isExpress")

  private val nullableListOfExpressAdapter: JsonAdapter<List<Express>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Express::class.java), emptySet(),
      "expressList")

  @Suppress("NAME_SHADOWING", "ConvertToStringTemplate")
  override fun fromJson(reader: JsonReader): OrderList.Order {
    // Every field starts as null so that absent keys can be detected after the loop; a key seen
    // twice keeps its last value.
    var name: String? = null
    var price: Float? = null
    var count: Int? = null
    var date: Long? = null
    var orderType: String? = null
    var isExpress: Boolean? = null
    var orderStatus: String? = null
    var orderAddr: String? = null
    var orderAddrPhone: String? = null
    var orderAddrUserName: String? = null
    var expressList: List<Express>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Required fields (name, count, date, isExpress) throw unexpectedNull at once on an
            // explicit JSON null, naming both the property and the key; for example "orderNum":
            // null fails here rather than at construction.
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "orderName", reader)
         }
        1 -> {
            // Optional fields accept null as-is, so a JSON null and a missing key give the same
            // result.
            price = nullableFloatAdapter.fromJson(reader)
         }
        2 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                "orderNum", reader)
         }
        3 -> {
            date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "orderTime",
                reader)
         }
        4 -> {
            orderType = nullableStringAdapter.fromJson(reader)
         }
        5 -> {
            isExpress = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpress",
                "isExpress", reader)
         }
        6 -> {
            orderStatus = nullableStringAdapter.fromJson(reader)
         }
        7 -> {
            orderAddr = nullableStringAdapter.fromJson(reader)
         }
        8 -> {
            orderAddrPhone = nullableStringAdapter.fromJson(reader)
         }
        9 -> {
            orderAddrUserName = nullableStringAdapter.fromJson(reader)
         }
        10 -> {
            expressList = nullableListOfExpressAdapter.fromJson(reader)
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw missingProperty here, after the whole object has been read. The
    // arguments are checked in order, so {"orderName":"a","orderNum":1} fails on date because
    // orderTime never appeared, even though isExpress is missing too.
    return OrderList.Order(
        name = name ?: throw Util.missingProperty("name", "orderName", reader),
        price = price,
        count = count ?: throw Util.missingProperty("count", "orderNum", reader),
        date = date ?: throw Util.missingProperty("date", "orderTime", reader),
        orderType = orderType,
        isExpress = isExpress ?: throw Util.missingProperty("isExpress", "isExpress", reader),
        orderStatus = orderStatus,
        orderAddr = orderAddr,
        orderAddrPhone = orderAddrPhone,
        orderAddrUserName = orderAddrUserName,
        expressList = expressList
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderList.Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order. For null optional values the nullable adapters write
    // a JSON null, and whether that key appears in the output then depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("orderName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("orderPrice")
    nullableFloatAdapter.toJson(writer, value_.price)
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.count)
    writer.name("orderTime")
    longAdapter.toJson(writer, value_.date)
    writer.name("orderType")
    nullableStringAdapter.toJson(writer, value_.orderType)
    writer.name("isExpress")
    booleanAdapter.toJson(writer, value_.isExpress)
    writer.name("orderStatus")
    nullableStringAdapter.toJson(writer, value_.orderStatus)
    writer.name("orderAddr")
    nullableStringAdapter.toJson(writer, value_.orderAddr)
    writer.name("orderAddrPhone")
    nullableStringAdapter.toJson(writer, value_.orderAddrPhone)
    writer.name("orderAddrUserName")
    nullableStringAdapter.toJson(writer, value_.orderAddrUserName)
    writer.name("expressList")
    nullableListOfExpressAdapter.toJson(writer, value_.expressList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "OrderList.Order" + ")"
}
