package com.tellenix.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadUserAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadUserAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ret")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ret")

  override fun fromJson(reader: JsonReader): UploadUserAnswer {
    reader.beginObject()
    var ret: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ret", "ret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UploadUserAnswer(
        ret = ret ?: throw Util.missingProperty("ret", "ret", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadUserAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ret")
    stringAdapter.toJson(writer, value_.ret)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UploadUserAnswer").append(')') }
}
