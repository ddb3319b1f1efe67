/*
 * Converts CollAndNote to and from a JSON object with two required keys: allCount, a
 * string-to-integer map, and dataList, a list of TopicCategory. The nested values go through
 * adapters taken from the Moshi instance at construction. Reading takes keys in any order and
 * skips unknown ones, and writing emits allCount then dataList.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@OptIn(ExperimentalStdlibApi::class)
internal class CollAndNoteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollAndNote>() {
  /**
   * selectName returns the index in this list, so 0 means allCount and 1 means dataList;
   * reordering the names requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allCount", "dataList")

  /**
   * The boxed Integer class is used because a generic Map type argument cannot be the primitive
   * int.
   */
  private val allCountAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "allCount")

  private val dataListAdapter: JsonAdapter<List<CollAndNote.TopicCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CollAndNote.TopicCategory::class.java), emptySet(), "dataList")

  override fun fromJson(reader: JsonReader): CollAndNote {
    // Null means the key has not been read yet; if a key repeats, its last value wins.
    var allCount: Map<String, Int>? = null
    var dataList: List<CollAndNote.TopicCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allCount =
            allCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allCount", "allCount",
                reader)
        1 -> dataList =
            dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataList", "dataList",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so an absent key throws missingProperty here, while
    // a null value from an adapter has already thrown unexpectedNull in the loop.
    return CollAndNote(
        allCount = allCount ?: throw Util.missingProperty("allCount", "allCount", reader),
        dataList = dataList ?: throw Util.missingProperty("dataList", "dataList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CollAndNote?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allCount")
    allCountAdapter.toJson(writer, value.allCount)
    writer.name("dataList")
    dataListAdapter.toJson(writer, value.dataList)
    writer.endObject()
  }

  /**
   * Capacity 33 equals the length of the built string: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CollAndNote").append(')')
  }
}
