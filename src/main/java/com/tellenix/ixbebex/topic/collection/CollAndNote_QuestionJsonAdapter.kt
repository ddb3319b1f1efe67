/*
 * Converts CollAndNote.Question to and from a JSON object with ten required keys: eight hold
 * strings and two, count and state, hold integers. Reading collects each key into a nullable
 * local, skips unknown keys, and builds the Question only after the object closes, failing if any
 * key was absent or null. Writing emits all ten keys in the same order as the option list.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

@OptIn(ExperimentalStdlibApi::class)
internal class CollAndNote_QuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollAndNote.Question>() {
  /**
   * With ten names, selectName yields 0 to 9 in this order and -1 for any other name; the when
   * branches depend on these indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ansow",
      "charpterId", "count", "productType", "questionAnswer", "questionID", "state",
      "testSubject", "updateTime", "username")

  /**
   * One string adapter serves all eight text fields, and one int adapter serves both count and
   * state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ansow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  override fun fromJson(reader: JsonReader): CollAndNote.Question {
    // Each local stays null until its key is read, which is how the construction below detects
    // absent keys.
    var ansow: String? = null
    var charpterId: String? = null
    var count: Int? = null
    var productType: String? = null
    var questionAnswer: String? = null
    var questionID: String? = null
    var state: Int? = null
    var testSubject: String? = null
    var updateTime: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, an unknown key such as extra gives -1. selectName leaves an unmatched name
      // unconsumed, so skipName must run before skipValue discards the value, or the reader would
      // fall out of step.
      when (reader.selectName(options)) {
        0 -> ansow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ansow", "ansow",
            reader)
        1 -> charpterId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charpterId", "charpterId",
                reader)
        // If the int adapter returns null, unexpectedNull is thrown at once for count, whereas an
        // absent count fails only after the object is closed.
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        3 -> productType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "productType",
                reader)
        4 -> questionAnswer =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionAnswer",
                "questionAnswer", reader)
        5 -> questionID =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionID", "questionID",
                reader)
        6 -> state = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        7 -> testSubject =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testSubject", "testSubject",
                reader)
        8 -> updateTime =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateTime", "updateTime",
                reader)
        9 -> username =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing, only the first one is
    // reported, starting with ansow.
    return CollAndNote.Question(
        ansow = ansow ?: throw Util.missingProperty("ansow", "ansow", reader),
        charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        productType = productType ?: throw Util.missingProperty("productType", "productType",
            reader),
        questionAnswer = questionAnswer ?: throw Util.missingProperty("questionAnswer",
            "questionAnswer", reader),
        questionID = questionID ?: throw Util.missingProperty("questionID", "questionID", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        testSubject = testSubject ?: throw Util.missingProperty("testSubject", "testSubject",
            reader),
        updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CollAndNote.Question?) {
    // A null Question is refused; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, so the output always carries all ten keys and can be read back by
    // fromJson above.
    writer.beginObject()
    writer.name("ansow")
    stringAdapter.toJson(writer, value.ansow)
    writer.name("charpterId")
    stringAdapter.toJson(writer, value.charpterId)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("productType")
    stringAdapter.toJson(writer, value.productType)
    writer.name("questionAnswer")
    stringAdapter.toJson(writer, value.questionAnswer)
    writer.name("questionID")
    stringAdapter.toJson(writer, value.questionID)
    writer.name("state")
    intAdapter.toJson(writer, value.state)
    writer.name("testSubject")
    stringAdapter.toJson(writer, value.testSubject)
    writer.name("updateTime")
    stringAdapter.toJson(writer, value.updateTime)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of the built string: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CollAndNote.Question").append(')') }
}
