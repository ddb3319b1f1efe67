/*
 * Reads and writes the rank HighFrequency wrapper as a JSON object with one key, topicDataList.
 * The list itself is handed to a Moshi adapter for the topic-entity element type. fromJson skips
 * unknown keys and throws when the key is absent or null, and toJson refuses a null value.
 */
package com.tellenix.ixbebex.topic.rank.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HighFrequencyJsonAdapter(moshi: Moshi) : JsonAdapter<com.tellenix.ixbebex.topic.rank.entity.HighFrequency>() {
  /**
   * selectName returns 0 for topicDataList and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topicDataList")

  /**
   * This adapter is resolved once from the Moshi instance, and the last argument names the
   * property in error messages.
   */
  private val listAdapter: JsonAdapter<List<com.tellenix.ixbebex.topic.entity.HighFrequency>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      com.tellenix.ixbebex.topic.entity.HighFrequency::class.java), emptySet(), "topicDataList")

  override fun fromJson(reader: JsonReader): com.tellenix.ixbebex.topic.rank.entity.HighFrequency {
    var topicDataList: List<com.tellenix.ixbebex.topic.entity.HighFrequency>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key throws at once rather than leaving the field unset.
        0 -> topicDataList = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("topicDataList", "topicDataList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, topicDataList is still null here and missingProperty throws.
    return HighFrequency(
        topicDataList = topicDataList ?: throw Util.missingProperty("topicDataList", "topicDataList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: com.tellenix.ixbebex.topic.rank.entity.HighFrequency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topicDataList")
    listAdapter.toJson(writer, value.topicDataList)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HighFrequency").append(')') }
}
