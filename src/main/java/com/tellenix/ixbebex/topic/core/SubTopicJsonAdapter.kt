/*
 * Converts SubTopic objects to and from JSON objects with Moshi, one JSON key per constructor
 * property. Reading walks the object's keys through a name table, decodes each value with one of
 * three shared delegate adapters, and rejects JSON nulls; writing emits every property in a fixed
 * order. Four properties have constructor defaults, and an Int bit mask tracks them while reading.
 * When all four were read, the primary constructor is called directly. Otherwise the synthetic
 * default-argument constructor is looked up once, cached in a volatile field, and given the mask
 * so that the absent properties take their defaults.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [SubTopic].
 */
class SubTopicJsonAdapter(moshi: Moshi) : JsonAdapter<SubTopic>() {
  /**
   * Key table for selectName: each name's position is the index the when in fromJson branches on,
   * so adding, removing or reordering a name means renumbering those branches. Keys are matched
   * exactly as spelled, including "charpterId" and "isfavorite".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analysis", "answerA", "answerB",
      "answerC", "answerD", "answerE", "charpterId", "comments", "gifUrl", "audioId",
      "commonTestSubject", "feedId", "hasExplain", "isfavorite", "noteContent", "preTestSubject",
      "productType", "questionAnswer", "questionBId", "questionId", "questionType", "status",
      "tempA", "tempAnswer", "testId", "testSubject", "wrongCount", "optionsList",
      "rightAnswerList")

  /**
   * One String adapter serves every String property; the name argument only labels the lookup for
   * Moshi's error messages. If it yields null for a value, fromJson turns that into an
   * unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "analysis")

  /**
   * Int::class.java is the primitive int class; this one adapter covers comments, hasExplain,
   * status, testId and wrongCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "comments")

  /**
   * Shared by optionsList and rightAnswerList, both read and written as JSON arrays of strings.
   */
  private val listOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "optionsList")

  /**
   * Cache for the default-argument constructor, looked up on the first read that lacks a defaulted
   * key; Volatile makes a stored reference visible to other threads. Two racing threads may both
   * do the lookup and each store an equivalent constructor, which costs only time.
   */
  @Volatile
  private var constructorRef: Constructor<SubTopic>? = null

  /**
   * Reads one JSON object into a SubTopic. Each local starts null so that "never seen" can be told
   * apart from a value; a key seen twice keeps its last value. A JSON null for any key throws at
   * once through unexpectedNull. A missing key is only judged after endObject: missing
   * non-defaulted keys throw missingProperty, and missing defaulted keys fall back to the
   * constructor's defaults.
   */
  override fun fromJson(reader: JsonReader): SubTopic {
    var analysis: String? = null
    var answerA: String? = null
    var answerB: String? = null
    var answerC: String? = null
    var answerD: String? = null
    var answerE: String? = null
    var charpterId: String? = null
    var comments: Int? = null
    var gifUrl: String? = null
    var audioId: String? = null
    var commonTestSubject: String? = null
    var feedId: String? = null
    var hasExplain: Int? = null
    var isfavorite: String? = null
    var noteContent: String? = null
    var preTestSubject: String? = null
    var productType: String? = null
    var questionAnswer: String? = null
    var questionBId: String? = null
    var questionId: String? = null
    var questionType: String? = null
    var status: Int? = null
    var tempA: String? = null
    var tempAnswer: String? = null
    var testId: Int? = null
    var testSubject: String? = null
    var wrongCount: Int? = null
    var optionsList: MutableList<String>? = null
    var rightAnswerList: MutableList<String>? = null
    // Bit i stands for constructor parameter i, and a set bit means "use the default". Starting at
    // -1 marks everything as defaulted. Only bits 8 (gifUrl), 9 (audioId), 27 (optionsList) and 28
    // (rightAnswerList) are ever cleared, because only those parameters have defaults and the
    // constructor ignores the other bits.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their value, so extra fields in the JSON do not
          // fail the read.
          reader.skipName()
          reader.skipValue()
        }
        // Index 0 matches options[0], and every branch below follows the same pattern: a null
        // result raises unexpectedNull with the property and JSON name.
        0 -> analysis = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analysis",
            "analysis", reader)
        1 -> answerA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerA",
            "answerA", reader)
        2 -> answerB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerB",
            "answerB", reader)
        3 -> answerC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerC",
            "answerC", reader)
        4 -> answerD = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerD",
            "answerD", reader)
        5 -> answerE = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerE",
            "answerE", reader)
        6 -> charpterId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charpterId",
            "charpterId", reader)
        7 -> comments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        8 -> {
          gifUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gifUrl", "gifUrl",
              reader)
          // 0xfffffeff is all ones except bit 8, gifUrl's parameter position; clearing it records
          // that gifUrl was supplied.
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          audioId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioId",
              "audioId", reader)
          // Clears bit 9, audioId's parameter position, recording that audioId was supplied.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> commonTestSubject = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commonTestSubject", "commonTestSubject", reader)
        11 -> feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId",
            "feedId", reader)
        12 -> hasExplain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasExplain",
            "hasExplain", reader)
        13 -> isfavorite = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isfavorite",
            "isfavorite", reader)
        14 -> noteContent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("noteContent", "noteContent", reader)
        15 -> preTestSubject = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preTestSubject", "preTestSubject", reader)
        16 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
            "productType", reader)
        17 -> questionAnswer = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionAnswer", "questionAnswer", reader)
        18 -> questionBId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionBId",
            "questionBId", reader)
        19 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)
        20 -> questionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionType", "questionType", reader)
        21 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        22 -> tempA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempA", "tempA",
            reader)
        23 -> tempAnswer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tempAnswer",
            "tempAnswer", reader)
        24 -> testId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("testId", "testId",
            reader)
        25 -> testSubject = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("testSubject", "testSubject", reader)
        26 -> wrongCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wrongCount",
            "wrongCount", reader)
        27 -> {
          optionsList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionsList", "optionsList", reader)
          // Clears bit 27 (0x08000000), optionsList's parameter position.
          mask = mask and 0xf7ffffff.toInt()
        }
        28 -> {
          rightAnswerList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rightAnswerList", "rightAnswerList", reader)
          // Clears bit 28 (0x10000000), rightAnswerList's parameter position.
          mask = mask and 0xefffffff.toInt()
        }
      }
    }
    // Consumes the closing brace; only from this point can a missing key be detected.
    reader.endObject()
    // All properties with default values were present: use the primary constructor directly.
    if (mask == 0xe7fffcff.toInt()) {
      // 0xe7fffcff is -1 with bits 8, 9, 27 and 28 cleared, meaning all four defaulted keys were
      // read. The unchecked casts rely on each of those bits being cleared only right after a
      // non-null value was stored. Required properties are checked in declaration order, so the
      // first absent one in that order is the one reported.
      return SubTopic(
          analysis = analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
          answerA = answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
          answerB = answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
          answerC = answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
          answerD = answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
          answerE = answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
          charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
          comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
          gifUrl = gifUrl as String,
          audioId = audioId as String,
          commonTestSubject = commonTestSubject ?: throw Util.missingProperty(
              "commonTestSubject", "commonTestSubject", reader),
          feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader),
          hasExplain = hasExplain ?: throw Util.missingProperty("hasExplain", "hasExplain", reader),
          isfavorite = isfavorite ?: throw Util.missingProperty("isfavorite", "isfavorite", reader),
          noteContent = noteContent ?: throw Util.missingProperty("noteContent", "noteContent",
              reader),
          preTestSubject = preTestSubject ?: throw Util.missingProperty(
              "preTestSubject", "preTestSubject", reader),
          productType = productType ?: throw Util.missingProperty("productType", "productType",
              reader),
          questionAnswer = questionAnswer ?: throw Util.missingProperty(
              "questionAnswer", "questionAnswer", reader),
          questionBId = questionBId ?: throw Util.missingProperty("questionBId", "questionBId",
              reader),
          questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
          questionType = questionType ?: throw Util.missingProperty("questionType", "questionType",
              reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          tempA = tempA ?: throw Util.missingProperty("tempA", "tempA", reader),
          tempAnswer = tempAnswer ?: throw Util.missingProperty("tempAnswer", "tempAnswer", reader),
          testId = testId ?: throw Util.missingProperty("testId", "testId", reader),
          testSubject = testSubject ?: throw Util.missingProperty("testSubject", "testSubject",
              reader),
          wrongCount = wrongCount ?: throw Util.missingProperty("wrongCount", "wrongCount", reader),
          optionsList = optionsList as MutableList<String>,
          rightAnswerList = rightAnswerList as MutableList<String>
      )
    }
    // Example: an object with every key except audioId leaves mask at 0xe7fffeff, with bit 9 still
    // set. That misses the check above and reaches this path, where audioId receives its
    // constructor default.
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // Looks up the synthetic default-argument constructor Kotlin provides for classes with
      // default parameters. Its signature is the 29 property types in declaration order (Int
      // properties as primitive int), then the Int mask, then DefaultConstructorMarker. If
      // SubTopic's parameter list or types change, this list must change with it, or the lookup
      // throws NoSuchMethodException.
      localConstructorRef = SubTopic::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Stored only after a successful lookup, so a failed lookup is retried on the next read.
      this.constructorRef = localConstructorRef
    }
    // Required values are checked here just as in the direct path. gifUrl, audioId and the two
    // lists may be passed as null, because their set mask bits make the constructor replace them
    // with defaults. The trailing null fills the marker slot.
    return localConstructorRef.newInstance(
        analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
        answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
        answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
        answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
        answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
        answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
        charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
        comments ?: throw Util.missingProperty("comments", "comments", reader),
        gifUrl, audioId,
        commonTestSubject ?: throw Util.missingProperty("commonTestSubject", "commonTestSubject",
            reader),
        feedId ?: throw Util.missingProperty("feedId", "feedId", reader),
        hasExplain ?: throw Util.missingProperty("hasExplain", "hasExplain", reader),
        isfavorite ?: throw Util.missingProperty("isfavorite", "isfavorite", reader),
        noteContent ?: throw Util.missingProperty("noteContent", "noteContent", reader),
        preTestSubject ?: throw Util.missingProperty("preTestSubject", "preTestSubject", reader),
        productType ?: throw Util.missingProperty("productType", "productType", reader),
        questionAnswer ?: throw Util.missingProperty("questionAnswer", "questionAnswer", reader),
        questionBId ?: throw Util.missingProperty("questionBId", "questionBId", reader),
        questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        tempA ?: throw Util.missingProperty("tempA", "tempA", reader),
        tempAnswer ?: throw Util.missingProperty("tempAnswer", "tempAnswer", reader),
        testId ?: throw Util.missingProperty("testId", "testId", reader),
        testSubject ?: throw Util.missingProperty("testSubject", "testSubject", reader),
        wrongCount ?: throw Util.missingProperty("wrongCount", "wrongCount", reader), optionsList,
        rightAnswerList,
        mask,
        null)
  }

  /**
   * Writes all 29 properties as one JSON object, in the same order as the options table, and never
   * omits a key. A null value throws NullPointerException, so callers that may hold null must use
   * nullSafe().
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: SubTopic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analysis")
    stringAdapter.toJson(writer, value.analysis)
    writer.name("answerA")
    stringAdapter.toJson(writer, value.answerA)
    writer.name("answerB")
    stringAdapter.toJson(writer, value.answerB)
    writer.name("answerC")
    stringAdapter.toJson(writer, value.answerC)
    writer.name("answerD")
    stringAdapter.toJson(writer, value.answerD)
    writer.name("answerE")
    stringAdapter.toJson(writer, value.answerE)
    writer.name("charpterId")
    stringAdapter.toJson(writer, value.charpterId)
    writer.name("comments")
    intAdapter.toJson(writer, value.comments)
    writer.name("gifUrl")
    stringAdapter.toJson(writer, value.gifUrl)
    writer.name("audioId")
    stringAdapter.toJson(writer, value.audioId)
    writer.name("commonTestSubject")
    stringAdapter.toJson(writer, value.commonTestSubject)
    writer.name("feedId")
    stringAdapter.toJson(writer, value.feedId)
    writer.name("hasExplain")
    intAdapter.toJson(writer, value.hasExplain)
    writer.name("isfavorite")
    stringAdapter.toJson(writer, value.isfavorite)
    writer.name("noteContent")
    stringAdapter.toJson(writer, value.noteContent)
    writer.name("preTestSubject")
    stringAdapter.toJson(writer, value.preTestSubject)
    writer.name("productType")
    stringAdapter.toJson(writer, value.productType)
    writer.name("questionAnswer")
    stringAdapter.toJson(writer, value.questionAnswer)
    writer.name("questionBId")
    stringAdapter.toJson(writer, value.questionBId)
    writer.name("questionId")
    stringAdapter.toJson(writer, value.questionId)
    writer.name("questionType")
    stringAdapter.toJson(writer, value.questionType)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("tempA")
    stringAdapter.toJson(writer, value.tempA)
    writer.name("tempAnswer")
    stringAdapter.toJson(writer, value.tempAnswer)
    writer.name("testId")
    intAdapter.toJson(writer, value.testId)
    writer.name("testSubject")
    stringAdapter.toJson(writer, value.testSubject)
    writer.name("wrongCount")
    intAdapter.toJson(writer, value.wrongCount)
    writer.name("optionsList")
    // The list adapter is typed MutableList<String>, so the property is passed as a new mutable
    // copy made by toMutableList; rightAnswerList below is written the same way.
    listOfStringAdapter.toJson(writer, value.optionsList.toMutableList())
    writer.name("rightAnswerList")
    listOfStringAdapter.toJson(writer, value.rightAnswerList.toMutableList())
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(SubTopic)"; 30 is only the builder's starting capacity.
   */
  override fun toString(): String {
    return (StringBuilder(30)
    .append("GeneratedJsonAdapter(")
    .append("SubTopic").append(')')
    .toString())
  }
}
