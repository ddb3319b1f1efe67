/*
 * A Moshi JsonAdapter that reads and writes HasLiveData as a JSON object with a single showRedTime
 * field. fromJson matches each name against options, hands the value to a String adapter, and
 * skips unknown names together with their values. toJson writes only that field.
 */
package com.tellenix.ixbebex.home.learning.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RemoveExplicitTypeArguments")
class HasLiveDataJsonAdapter(moshi: Moshi) : JsonAdapter<HasLiveData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("showRedTime")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "showRedTime")

  override fun fromJson(reader: JsonReader): HasLiveData {
    var result0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A showRedTime that is present but null fails at once instead of staying null.
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showRedTime",
              "showRedTime", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name never appeared, parsing fails here, after the object is closed.
    return HasLiveData(
        showRedTime = result0 ?: throw Util.missingProperty("showRedTime", "showRedTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HasLiveData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showRedTime")
    stringAdapter.toJson(writer, value.showRedTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HasLiveData").append(')') }
}
