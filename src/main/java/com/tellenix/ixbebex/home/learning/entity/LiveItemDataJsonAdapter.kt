/*
 * A Moshi JsonAdapter that maps LiveItemData to a JSON object with className and timeTableList.
 * fromJson matches names through options, reads className with a String adapter and the list with
 * a List<TimeTable> adapter, and skips unknown names and their values. toJson writes both fields
 * in that order.
 */
package com.tellenix.ixbebex.home.learning.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "RemoveExplicitTypeArguments")
class LiveItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveItemData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("className", "timeTableList")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "className")

  /**
   * Types.newParameterizedType keeps the TimeTable element type so that Moshi can pick the element
   * adapter.
   */
  private val timeTableListAdapter: JsonAdapter<List<TimeTable>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeTable::class.java),
          emptySet(), "timeTableList")

  override fun fromJson(reader: JsonReader): LiveItemData {
    var result0: String? = null
    var result1: List<TimeTable>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here: className is nullable, so a JSON null and a missing name
          // both leave it null.
          result0 = stringAdapter.fromJson(reader)
        }
        1 -> {
          // timeTableList is required: a JSON null fails here, and a missing name fails when
          // LiveItemData is built below.
          result1 = timeTableListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeTableList",
              "timeTableList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LiveItemData(
        className = result0,
        timeTableList = result1 ?: throw Util.missingProperty("timeTableList", "timeTableList",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveItemData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("className")
    stringAdapter.toJson(writer, value.className)
    writer.name("timeTableList")
    timeTableListAdapter.toJson(writer, value.timeTableList)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LiveItemData").append(')') }
}
