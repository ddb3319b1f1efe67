/*
 * Converts CollAndNote.TopicCategory values to and from JSON objects through Moshi. It maps the
 * JSON keys charpterName and charpterTwoDtoChildrenList onto the properties typeCategoryName and
 * topicUnitList, and every other key onto the property of the same name. fromJson walks the object
 * key by key and keeps each value in a local nullable variable. It then builds the result through
 * the plain constructor when count was read, or else through a reflective constructor that takes a
 * bitmask of absent parameters. The Int, String and list adapters are fetched from Moshi once, at
 * construction, and both directions share them.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.collection.CollAndNote.TopicCategory
import com.tellenix.ixbebex.topic.collection.CollAndNote.TopicUnit
import java.lang.reflect.Constructor

class CollAndNote_TopicCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicCategory>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; moving a name without renumbering its branch would send its value into
   * the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("charpterId",
      "charpterName", "charpterTwoDtoChildrenList", "oneCharpterName", "parentId", "threeCharpterName",
      "twoCharpterName", "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "charpterId")

  /**
   * This one adapter serves all four String properties, in both fromJson and toJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "typeCategoryName")

  /**
   * Each list element is handled by whatever adapter the same Moshi instance holds for TopicUnit.
   */
  private val topicUnitListAdapter: JsonAdapter<List<TopicUnit>> =
      moshi.adapter<List<TopicUnit>>(Types.newParameterizedType(List::class.java, TopicUnit::class.java),
      emptySet(), "topicUnitList")

  @Volatile
  private var constructorRef: Constructor<TopicCategory>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CollAndNote.TopicCategory" + ')'

  override fun fromJson(reader: JsonReader): TopicCategory {
    reader.beginObject()
    // Each bit stands for one constructor parameter, and a set bit means that parameter was not
    // read. Starting at -1 sets every bit, and only bit 7 (0x80, count's parameter position) is
    // ever cleared.
    var mask = -1
    var charpterId: Int? = null
    var typeCategoryName: String? = null
    var topicUnitList: List<TopicUnit>? = null
    var oneCharpterName: String? = null
    var parentId: Int? = null
    var threeCharpterName: String? = null
    var twoCharpterName: String? = null
    // When count is absent its mask bit stays set, and the constructor applies its own default in
    // place of this 0.
    var count: Int? = 0
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one. A
      // JSON null for any known key throws at once, naming both the property and its JSON key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          charpterId = intAdapter.fromJson(reader)
          if (charpterId == null) {
            throw Util.unexpectedNull("charpterId", "charpterId", reader)
          }
        }
        1 -> {
          typeCategoryName = stringAdapter.fromJson(reader)
          if (typeCategoryName == null) {
            throw Util.unexpectedNull("typeCategoryName", "charpterName", reader)
          }
        }
        2 -> {
          topicUnitList = topicUnitListAdapter.fromJson(reader)
          if (topicUnitList == null) {
            throw Util.unexpectedNull("topicUnitList", "charpterTwoDtoChildrenList", reader)
          }
        }
        3 -> {
          oneCharpterName = stringAdapter.fromJson(reader)
          if (oneCharpterName == null) {
            throw Util.unexpectedNull("oneCharpterName", "oneCharpterName", reader)
          }
        }
        4 -> {
          parentId = intAdapter.fromJson(reader)
          if (parentId == null) {
            throw Util.unexpectedNull("parentId", "parentId", reader)
          }
        }
        5 -> {
          threeCharpterName = stringAdapter.fromJson(reader)
          if (threeCharpterName == null) {
            throw Util.unexpectedNull("threeCharpterName", "threeCharpterName", reader)
          }
        }
        6 -> {
          twoCharpterName = stringAdapter.fromJson(reader)
          if (twoCharpterName == null) {
            throw Util.unexpectedNull("twoCharpterName", "twoCharpterName", reader)
          }
        }
        7 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }

          // Mark count as present so its default value is not applied.
          mask = mask and 0x80.inv()
        }
      }
    }
    // Required keys are checked only after the whole object is consumed. If any of the seven
    // non-count keys was never seen, missingProperty is thrown below for the first such parameter
    // in constructor order.
    reader.endObject()

    // 0xffffff7f is -1 with only bit 7 cleared, meaning count was read. An object with "count": 3
    // takes this branch; an object without count leaves the mask at -1 and falls to the reflective
    // branch.
    return if (mask == 0xffffff7f.toInt()) {
      // Every optional parameter was supplied, call the constructor directly.
      TopicCategory(
          charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
          typeCategoryName = typeCategoryName ?: throw
              Util.missingProperty("typeCategoryName", "charpterName", reader),
          topicUnitList = topicUnitList ?: throw
              Util.missingProperty("topicUnitList", "charpterTwoDtoChildrenList", reader),
          oneCharpterName = oneCharpterName ?: throw
              Util.missingProperty("oneCharpterName", "oneCharpterName", reader),
          parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
          threeCharpterName = threeCharpterName ?: throw
              Util.missingProperty("threeCharpterName", "threeCharpterName", reader),
          twoCharpterName = twoCharpterName ?: throw
              Util.missingProperty("twoCharpterName", "twoCharpterName", reader),
          count = count as Int
      )
    } else {
      // Some defaults are needed, use the synthetic default-arguments constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicCategory> = this.constructorRef ?:
          TopicCategory::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // There are ten slots: the eight properties in constructor order, then the mask as an Int,
      // then null for the marker parameter. These match the parameter types passed to
      // getDeclaredConstructor above.
      val arguments = arrayOfNulls<Any?>(10).also {
        it[0] =
            charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader)
        it[1] =
            typeCategoryName ?: throw Util.missingProperty("typeCategoryName", "charpterName", reader)
        it[2] =
            topicUnitList ?: throw Util.missingProperty("topicUnitList", "charpterTwoDtoChildrenList", reader)
        it[3] =
            oneCharpterName ?: throw Util.missingProperty("oneCharpterName", "oneCharpterName", reader)
        it[4] = parentId ?: throw Util.missingProperty("parentId", "parentId", reader)
        it[5] =
            threeCharpterName ?: throw Util.missingProperty("threeCharpterName", "threeCharpterName", reader)
        it[6] =
            twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName", reader)
        it[7] = count
        // The mask tells the constructor which slots to replace with defaults. With mask -1, the
        // placeholder 0 in slot 7 gives way to count's declared default.
        it[8] = mask
        it[9] = null
      }
      // Any exception the constructor throws reaches the caller wrapped in an
      // InvocationTargetException.
      localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Writes all eight properties, count included, in a fixed order. typeCategoryName and
   * topicUnitList are written under charpterName and charpterTwoDtoChildrenList, the keys fromJson
   * reads them from.
   */
  override fun toJson(writer: JsonWriter, value_: TopicCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("charpterId")
    intAdapter.toJson(writer, value_.charpterId)

    writer.name("charpterName")
    stringAdapter.toJson(writer, value_.typeCategoryName)

    writer.name("charpterTwoDtoChildrenList")
    topicUnitListAdapter.toJson(writer, value_.topicUnitList)

    writer.name("oneCharpterName")
    stringAdapter.toJson(writer, value_.oneCharpterName)

    writer.name("parentId")
    intAdapter.toJson(writer, value_.parentId)

    writer.name("threeCharpterName")
    stringAdapter.toJson(writer, value_.threeCharpterName)

    writer.name("twoCharpterName")
    stringAdapter.toJson(writer, value_.twoCharpterName)

    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.endObject()
  }
}
