/*
 * Moshi adapter between News and its JSON object, where some names differ from the properties:
 * pdate is date, views is readCount, isRead is read. id, title, pdate, views and isRead must be
 * present and non-null. img may be null or absent, and url may be absent, which keeps the News
 * default. toJson writes every property back under its JSON name.
 */
package com.tellenix.ixbebex.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewsJsonAdapter(moshi: Moshi) : JsonAdapter<News>() {
  /**
   * Indexes 0 to 6 in fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "pdate", "views",
      "isRead", "img", "url")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One String adapter serves title, pdate and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * A views value that is not a whole number within Int range fails here instead of being cut
   * down.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "readCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "read")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "img")

  override fun fromJson(reader: JsonReader): News {
    var id: Long? = null
    var title: String? = null
    var date: String? = null
    var readCount: Int? = null
    var read: Boolean? = null
    var img: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "pdate",
            reader)
        3 -> readCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readCount",
            "views", reader)
        4 -> read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "isRead",
            reader)
        // The only optional field: null and absence both leave img null.
        5 -> img = nullableStringAdapter.fromJson(reader)
        // url is not nullable, so an explicit null throws; only absence falls back to the default.
        6 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":1,"title":"a","pdate":"b","views":0,"isRead":false} builds a News with img null and
    // the default url, while leaving out views throws missingProperty.
    val news = News(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        date = date ?: throw Util.missingProperty("date", "pdate", reader),
        readCount = readCount ?: throw Util.missingProperty("readCount", "views", reader),
        read = read ?: throw Util.missingProperty("read", "isRead", reader),
        img = img
    )
    // An absent url keeps the constructor's default.
    return if (url == null) news else news.copy(url = url)
  }

  override fun toJson(writer: JsonWriter, value_: News?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pdate")
    stringAdapter.toJson(writer, value_.date)
    writer.name("views")
    intAdapter.toJson(writer, value_.readCount)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.read)
    // With a writer that does not serialize nulls, a null img drops the name as well.
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * Capacity 26 is the length of the built text: 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("News").append(')')
    }
}
