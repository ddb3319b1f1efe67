/*
 * Moshi JSON adapter that reads and writes GroupFiles objects with a nullable list of items and a
 * required integer total. fromJson matches each name against the prebuilt options, hands each
 * value to the adapter Moshi gives for its type, and skips unknown names. toJson writes both
 * fields in a fixed order.
 */
package com.hyphenate.chat.section.group.file

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupFilesJsonAdapter(moshi: Moshi) : JsonAdapter<GroupFiles>() {
  /**
   * selectName returns the index in this order: 0 for list, 1 for total, and -1 for any other
   * name, which the when branches depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list", "total")

  private val nullableListOfItemAdapter: JsonAdapter<List<GroupFiles.Item>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupFiles.Item::class.java), emptySet(),
      "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GroupFiles").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupFiles {
    var list: List<GroupFiles.Item>? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> list = nullableListOfItemAdapter.fromJson(reader)
        // An explicit null total throws here, while an absent total throws only when the object is
        // built.
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing list leaves list null, so {"total":3} yields GroupFiles(list = null, total = 3),
    // whereas {"list":[]} throws for the missing total.
    return GroupFiles(
        list = list,
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupFiles?) {
    // A null value throws rather than writing JSON null, so callers that need nulls wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfItemAdapter.toJson(writer, value_.list)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
