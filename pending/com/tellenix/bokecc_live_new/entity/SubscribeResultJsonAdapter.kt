/*
 * Reads and writes SubscribeResult as a JSON object with one "ret" string field, handing the
 * string value to an adapter obtained from Moshi. Reading walks every name in the object, keeps
 * the last "ret" value seen and skips any other name and its value. Writing always emits exactly
 * that one field.
 */
package com.tellenix.bokecc_live_new.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ret")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubscribeResult").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscribeResult {
    var ret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // A JSON null for ret fails at once instead of being stored.
          0 -> ret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ret", "ret",
              reader)
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A missing ret field throws only here, after the whole object has been consumed.
    return SubscribeResult(
        ret = ret ?: throw Util.missingProperty("ret", "ret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscribeResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ret")
    stringAdapter.toJson(writer, value_.ret)
    writer.endObject()
  }
}
