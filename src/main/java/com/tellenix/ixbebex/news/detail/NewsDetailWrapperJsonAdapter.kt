/*
 * Moshi JSON adapter for NewsDetailWrapper. fromJson reads one object, hands the "infomation"
 * value to the NewsDetail adapter obtained from the given Moshi, and skips every other key. It
 * then requires that field to be present. toJson writes the detail back under that same key.
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsDetailWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetailWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("infomation")

  private val newsDetailAdapter: JsonAdapter<NewsDetail> =
      moshi.adapter(NewsDetail::class.java, emptySet(), "newsDetail")

  override fun fromJson(reader: JsonReader): NewsDetailWrapper {
    var newsDetail: NewsDetail? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the key fails here with unexpectedNull.
        0 -> newsDetail = newsDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsDetail", "infomation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, newsDetail is still null and missingProperty is thrown.
    return NewsDetailWrapper(
        newsDetail = newsDetail ?: throw Util.missingProperty("newsDetail", "infomation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsDetailWrapper?) {
    // Null values are rejected here; callers wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infomation")
    newsDetailAdapter.toJson(writer, value_.newsDetail)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NewsDetailWrapper").append(')')
    }
}
