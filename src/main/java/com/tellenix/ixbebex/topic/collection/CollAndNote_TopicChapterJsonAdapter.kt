/*
 * Reads and writes CollAndNote.TopicChapter values as JSON objects through Moshi, and each JSON
 * key has the same name as the property it fills. fromJson gathers the eight keys into local
 * variables, then picks a constructor. It uses the plain constructor when count was read;
 * otherwise it uses a reflective default-arguments constructor, looked up once and cached, which
 * applies count's default. Items of questionList are handled by Moshi's adapter for Question.
 * toJson emits all eight keys in the same order as the options table.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.collection.CollAndNote.Question
import com.tellenix.ixbebex.topic.collection.CollAndNote.TopicChapter
import java.lang.reflect.Constructor

class CollAndNote_TopicChapterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicChapter>() {
  /**
   * This order is the contract with the when branches in fromJson. count sits at index 7 both here
   * and in the constructor parameter list, and that is the position the mask bit refers to.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("charpterId", "charpterName",
      "oneCharpterName", "parentId", "threeCharpterName", "twoCharpterName", "questionList", "count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "charpterId")

  /**
   * The same adapter is reused for charpterName, oneCharpterName, threeCharpterName and
   * twoCharpterName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "charpterName")

  /**
   * Each list element is handled by whatever adapter the same Moshi instance holds for Question.
   */
  private val questionListAdapter: JsonAdapter<List<Question>> =
      moshi.adapter<List<Question>>(Types.newParameterizedType(List::class.java, Question::class.java),
      emptySet(), "questionList")

  /**
   * Filled on the first fromJson call that lacks count, and reused after that. A race between
   * threads leads only to a repeated lookup of an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TopicChapter>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "CollAndNote.TopicChapter" + ')'

  override fun fromJson(reader: JsonReader): TopicChapter {
    reader.beginObject()
    // This is a bit per constructor parameter, all set at first. Only count's bit, 0x80, is ever
    // cleared, so the mask ends as either -1 or 0xffffff7f.
    var mask = -1
    var charpterId: Int? = null
    var charpterName: String? = null
    var oneCharpterName: String? = null
    var parentId: Int? = null
    var threeCharpterName: String? = null
    var twoCharpterName: String? = null
    var questionList: List<Question>? = null
    // The 0 is a placeholder. If count never appears, the mask leaves its bit set, and the
    // constructor ignores this value in favour of its own default.
    var count: Int? = 0
    while (reader.hasNext()) {
      // Branch numbers are indices into options, and unknown keys are consumed whole so that the
      // reader stays aligned. A repeated key overwrites the earlier value, and an explicit JSON
      // null throws unexpectedNull.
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
          charpterName = stringAdapter.fromJson(reader)
          if (charpterName == null) {
            throw Util.unexpectedNull("charpterName", "charpterName", reader)
          }
        }
        2 -> {
          oneCharpterName = stringAdapter.fromJson(reader)
          if (oneCharpterName == null) {
            throw Util.unexpectedNull("oneCharpterName", "oneCharpterName", reader)
          }
        }
        3 -> {
          parentId = intAdapter.fromJson(reader)
          if (parentId == null) {
            throw Util.unexpectedNull("parentId", "parentId", reader)
          }
        }
        4 -> {
          threeCharpterName = stringAdapter.fromJson(reader)
          if (threeCharpterName == null) {
            throw Util.unexpectedNull("threeCharpterName", "threeCharpterName", reader)
          }
        }
        5 -> {
          twoCharpterName = stringAdapter.fromJson(reader)
          if (twoCharpterName == null) {
            throw Util.unexpectedNull("twoCharpterName", "twoCharpterName", reader)
          }
        }
        6 -> {
          questionList = questionListAdapter.fromJson(reader)
          if (questionList == null) {
            throw Util.unexpectedNull("questionList", "questionList", reader)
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
    // Presence of the seven non-count keys is checked only from here on. A missing one throws
    // missingProperty, naming the property and its JSON key.
    reader.endObject()

    // For example, an object whose count is 5 clears bit 7, giving 0xffffff7f, and is built
    // directly. Without count the mask is still -1 and takes the reflective branch.
    return if (mask == 0xffffff7f.toInt()) {
      // Every optional parameter was supplied, call the constructor directly.
      TopicChapter(
          charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
          charpterName = charpterName ?: throw Util.missingProperty("charpterName", "charpterName",
              reader),
          oneCharpterName = oneCharpterName ?: throw
              Util.missingProperty("oneCharpterName", "oneCharpterName", reader),
          parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
          threeCharpterName = threeCharpterName ?: throw
              Util.missingProperty("threeCharpterName", "threeCharpterName", reader),
          twoCharpterName = twoCharpterName ?: throw
              Util.missingProperty("twoCharpterName", "twoCharpterName", reader),
          questionList = questionList ?: throw Util.missingProperty("questionList", "questionList",
              reader),
          count = count as Int
      )
    } else {
      // Some defaults are needed, use the synthetic default-arguments constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicChapter> = this.constructorRef ?:
          TopicChapter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The slots hold the eight properties in constructor order, then the mask, then null for the
      // marker parameter. They line up one-to-one with the types in the getDeclaredConstructor
      // call above.
      val arguments = arrayOfNulls<Any?>(10).also {
        it[0] =
            charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader)
        it[1] = charpterName ?: throw Util.missingProperty("charpterName", "charpterName", reader)
        it[2] =
            oneCharpterName ?: throw Util.missingProperty("oneCharpterName", "oneCharpterName", reader)
        it[3] = parentId ?: throw Util.missingProperty("parentId", "parentId", reader)
        it[4] =
            threeCharpterName ?: throw Util.missingProperty("threeCharpterName", "threeCharpterName", reader)
        it[5] =
            twoCharpterName ?: throw Util.missingProperty("twoCharpterName", "twoCharpterName", reader)
        it[6] = questionList ?: throw Util.missingProperty("questionList", "questionList", reader)
        it[7] = count
        // A set bit 7 here makes the constructor substitute count's default for slot 7.
        it[8] = mask
        it[9] = null
      }
      // Exceptions from the constructor reach the caller wrapped in an InvocationTargetException.
      localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Each property is written under its own name, and count is always included, so an object read
   * with count absent is written back with the value the constructor defaulted it to.
   */
  override fun toJson(writer: JsonWriter, value_: TopicChapter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("charpterId")
    intAdapter.toJson(writer, value_.charpterId)

    writer.name("charpterName")
    stringAdapter.toJson(writer, value_.charpterName)

    writer.name("oneCharpterName")
    stringAdapter.toJson(writer, value_.oneCharpterName)

    writer.name("parentId")
    intAdapter.toJson(writer, value_.parentId)

    writer.name("threeCharpterName")
    stringAdapter.toJson(writer, value_.threeCharpterName)

    writer.name("twoCharpterName")
    stringAdapter.toJson(writer, value_.twoCharpterName)

    writer.name("questionList")
    questionListAdapter.toJson(writer, value_.questionList)

    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.endObject()
  }
}
