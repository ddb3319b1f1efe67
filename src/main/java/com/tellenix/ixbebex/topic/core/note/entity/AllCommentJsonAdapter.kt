/*
 * Converts AllComment to and from a JSON object with the keys hotComment and list. One Moshi
 * adapter for List of Comment is shared by both fields. Reading fills nullable locals while
 * walking the object and builds AllComment only after endObject. Writing emits both keys in fixed
 * order.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AllCommentJsonAdapter(moshi: Moshi) : JsonAdapter<AllComment>() {
  /**
   * selectName returns 0 for hotComment and 1 for list, which the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hotComment", "list")
  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
      "hotComment")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AllComment").append(')') }

  override fun fromJson(reader: JsonReader): AllComment {
    var hotComment: List<Comment>? = null
    var list: List<Comment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null fails here, while an absent key fails later at construction.
          hotComment = listOfCommentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hotComment", "hotComment", reader)
        }
        1 -> {
          list = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too, not just the name, leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its later value, since each branch overwrites its local.
    return AllComment(
        hotComment = hotComment ?: throw Util.missingProperty("hotComment", "hotComment", reader),
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AllComment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hotComment")
    listOfCommentAdapter.toJson(writer, value.hotComment)
    writer.name("list")
    listOfCommentAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
