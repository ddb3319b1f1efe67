/*
 * Reads and writes TopicExtensionResponse with Moshi, where both keys are optional and fall back
 * to the class defaults (code 0, list null). fromJson records which keys appeared in a bit mask.
 * When both appeared, it calls the normal constructor. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection, which it looks up once and caches.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicExtensionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicExtensionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableListOfTopicExtensionAdapter: JsonAdapter<List<TopicExtension>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicExtension::class.java),
      emptySet(), "list")

  @Volatile
  private var constructorRef: Constructor<TopicExtensionResponse>? = null

  override fun fromJson(reader: JsonReader): TopicExtensionResponse {
    var code: Int? = 0
    var list: List<TopicExtension>? = null
    // All bits set means every parameter still takes its default. Bit 0 stands for code and bit 1
    // for list.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          // For example, if only "code" is read, mask0 becomes 0xfffffffe (-2), so bit 1 still
          // asks for the default list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null is accepted here and still counts as present, so it clears bit 1.
          list = nullableListOfTopicExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, which means both keys were present and no default is
    // needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      TopicExtensionResponse(
          code = code!!,
          list = list
      )
    } else {
      var localConstructor: Constructor<TopicExtensionResponse>? = constructorRef
      if (localConstructor == null) {
        // The parameters are the two properties, then the mask, then the marker type that Kotlin
        // adds to default-argument constructors.
        localConstructor = TopicExtensionResponse::class.java.getDeclaredConstructor(Int::class.java,
            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The marker argument is passed as null. The constructor ignores code wherever its mask bit
      // is still set.
      localConstructor!!.newInstance(
          code,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopicExtensionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("list")
    nullableListOfTopicExtensionAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(44) {
      append("GeneratedJsonAdapter(").append("TopicExtensionResponse").append(')')
    }
}
