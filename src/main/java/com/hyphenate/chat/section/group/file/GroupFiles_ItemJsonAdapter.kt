/*
 * Reads and writes GroupFiles.Item as a JSON object with the keys id, createTime, filesName,
 * filesSize and filesUrl, using Moshi's Int, Long and String adapters for the values. fromJson
 * matches each key by its index in options, skips unknown keys and requires all five keys to be
 * present and non-null. toJson writes them back in the same fixed order and rejects a null item.
 */
package com.hyphenate.chat.section.group.file

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupFiles_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupFiles.Item>() {
  /**
   * Each name's index here is its branch number in the when inside fromJson, so the two must stay
   * in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createTime",
      "filesName", "filesSize", "filesUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filesName")

  /**
   * 37 is the exact length of the text: 21 for the prefix with its opening parenthesis, 15 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GroupFiles.Item").append(')') }

  override fun fromJson(reader: JsonReader): GroupFiles.Item {
    var id: Int? = null
    var createTime: Long? = null
    var filesName: String? = null
    var filesSize: String? = null
    var filesUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, since each branch simply overwrites its
      // local.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        2 -> filesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesName",
            "filesName", reader)
        3 -> filesSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesSize",
            "filesSize", reader)
        4 -> filesUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filesUrl",
            "filesUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which fails here only after the whole
    // object has been consumed.
    return GroupFiles.Item(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
        filesName = filesName ?: throw Util.missingProperty("filesName", "filesName", reader),
        filesSize = filesSize ?: throw Util.missingProperty("filesSize", "filesSize", reader),
        filesUrl = filesUrl ?: throw Util.missingProperty("filesUrl", "filesUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupFiles.Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("createTime")
    longAdapter.toJson(writer, value_.createTime)
    writer.name("filesName")
    stringAdapter.toJson(writer, value_.filesName)
    writer.name("filesSize")
    stringAdapter.toJson(writer, value_.filesSize)
    writer.name("filesUrl")
    stringAdapter.toJson(writer, value_.filesUrl)
    writer.endObject()
  }
}
