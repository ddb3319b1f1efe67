/*
 * Converts HighFrequency objects to and from JSON objects with Moshi, using 28 fixed keys. Reading
 * walks the object once and dispatches each key by its index in options to a typed sub-adapter. It
 * also records in a bit mask which of the three defaulted properties (optionsList,
 * rightAnswerList, hasContainsPic) were present. When all three are present, it calls the
 * HighFrequency constructor directly. Otherwise it calls the Kotlin defaults constructor by
 * reflection and caches that Constructor in constructorRef. Writing emits the same 28 keys in the
 * same order.
 */
package com.tellenix.ixbebex.topic.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenix.ixbebex.topic.core.TopicEntity
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Every sub-adapter is resolved from moshi once, when the adapter is built, and then reused for
 * each read and write.
 */
class HighFrequencyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighFrequency>() {

    /**
     * Order matters here. selectName returns the index of the matched key in this list, and the
     * when branches 0 to 27 in fromJson rely on exactly this order, so inserting a key shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analysis", "answerA", "answerB", "answerC", "answerD", "answerE", "charpterId", "comments",
        "commonTestSubject", "examTypeId", "feedId", "hasExplain", "preTestSubject", "productType",
        "questionAnswer", "questionBId", "questionId", "questionType", "questionType2", "status",
        "statusis", "subjectTypeId", "syn", "testId", "testSubject", "optionsList",
        "rightAnswerList", "hasContainsPic"
    )

    /**
     * Shared by every non-nullable String property. It can still return null for a JSON null, so
     * each call site rejects null itself. The last argument only names the field in lookup error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "analysis"
    )

    /**
     * Used for the five Int properties comments, hasExplain, status, syn and testId. It is
     * resolved for primitive int, so a JSON null for any of them is rejected rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "comments"
    )

    /**
     * Resolved for the same String type as stringAdapter. The only difference is that the feedId
     * branch keeps its null result instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "feedId"
    )

    /**
     * Reads and writes JSON arrays of strings for both optionsList and rightAnswerList.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "optionsList"
    )

    /**
     * Resolved for primitive boolean and used only for hasContainsPic.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "hasContainsPic"
    )

    /**
     * Filled lazily by the first read that takes the defaults path. It is volatile so that a
     * Constructor stored by one thread is seen by others. Concurrent first reads may each look it
     * up, and the last store wins with an equivalent object.
     */
    @Volatile
    private var constructorRef: Constructor<HighFrequency>? = null

    /**
     * Expects the reader to be at the start of an object. Any null or missing required property
     * ends the read with a JsonDataException naming the property and the reader's path.
     */
    override fun fromJson(reader: JsonReader): HighFrequency {
        // Every property starts as null so that an absent key can be told apart from a read value
        // after the loop. hasContainsPic is the exception: it starts false, and its presence is
        // tracked through mask0 instead.
        var analysis: String? = null
        var answerA: String? = null
        var answerB: String? = null
        var answerC: String? = null
        var answerD: String? = null
        var answerE: String? = null
        var charpterId: String? = null
        var comments: Int? = null
        var commonTestSubject: String? = null
        var examTypeId: String? = null
        var feedId: String? = null
        var hasExplain: Int? = null
        var preTestSubject: String? = null
        var productType: String? = null
        var questionAnswer: String? = null
        var questionBId: String? = null
        var questionId: String? = null
        var questionType: String? = null
        var questionType2: String? = null
        var status: Int? = null
        var statusis: String? = null
        var subjectTypeId: String? = null
        var syn: Int? = null
        var testId: Int? = null
        var testSubject: String? = null
        var optionsList: List<String>? = null
        var rightAnswerList: List<String>? = null
        var hasContainsPic: Boolean = false
        // mask0 mirrors the defaults constructor's bit mask, where a set bit i means parameter i
        // takes its default. It starts with all 32 bits set, and only bits 25, 26 and 27 are ever
        // cleared, for optionsList, rightAnswerList and hasContainsPic. Bit 28, for the
        // TopicEntity.TopicType parameter that no key feeds, stays set.
        var mask0 = -1

        reader.beginObject()
        // Keys may arrive in any order; the loop ends at the object's closing brace.
        while (reader.hasNext()) {
            // If the name matches an entry in options, selectName consumes it and returns its
            // index. For an unknown key it returns -1 and leaves the name unread.
            val selectResult = reader.selectName(options)
            when (selectResult) {
                -1 -> {
                    // Both calls are needed. The name is still pending after -1, and skipValue
                    // then drops the whole value, nested objects included, so extra keys do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required property fails at once. A repeated key simply
                    // overwrites the earlier value.
                    analysis = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("analysis", "analysis", reader)
                }

                1 -> answerA = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerA", "answerA", reader)

                2 -> answerB = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerB", "answerB", reader)

                3 -> answerC = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerC", "answerC", reader)

                4 -> answerD = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerD", "answerD", reader)

                5 -> answerE = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("answerE", "answerE", reader)

                6 -> charpterId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("charpterId", "charpterId", reader)

                7 -> comments = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comments", "comments", reader)

                8 -> commonTestSubject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "commonTestSubject",
                        "commonTestSubject",
                        reader
                    )

                9 -> examTypeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("examTypeId", "examTypeId", reader)

                10 -> {
                    // feedId is the only property that accepts an explicit null. It needs no mask
                    // bit because null is also its value when the key is absent.
                    feedId = nullableStringAdapter.fromJson(reader)
                }

                11 -> hasExplain = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasExplain", "hasExplain", reader)

                12 -> preTestSubject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preTestSubject", "preTestSubject", reader)

                13 -> productType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productType", "productType", reader)

                14 -> questionAnswer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionAnswer", "questionAnswer", reader)

                15 -> questionBId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionBId", "questionBId", reader)

                16 -> questionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionId", "questionId", reader)

                17 -> questionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionType", "questionType", reader)

                18 -> questionType2 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questionType2", "questionType2", reader)

                19 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                20 -> statusis = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("statusis", "statusis", reader)

                21 -> subjectTypeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subjectTypeId", "subjectTypeId", reader)

                22 -> syn = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("syn", "syn", reader)

                23 -> testId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("testId", "testId", reader)

                24 -> testSubject = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("testSubject", "testSubject", reader)

                25 -> {
                    optionsList = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionsList", "optionsList", reader)
                    // Clearing bit 25 tells the defaults constructor to use the parsed list
                    // instead of its own default. For example, -1 and the inverse of 0x02000000
                    // gives 0xFDFFFFFF.
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    rightAnswerList = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rightAnswerList", "rightAnswerList", reader)
                    // Clears bit 26 so that the parsed rightAnswerList replaces the constructor
                    // default.
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    hasContainsPic = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasContainsPic", "hasContainsPic", reader)
                    // Because hasContainsPic is primitive and starts false, clearing bit 27 is the
                    // only record that the key was present, even when its value was false.
                    mask0 = mask0 and 0x08000000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()

        // -0xe000001 equals the inverse of 0x0E000000, which is the start value with bits 25 to 27
        // all cleared. This branch therefore runs only when all three defaulted keys were read
        // with non-null values, which is also why the list casts cannot meet null. For example, a
        // document missing only rightAnswerList leaves bit 26 set, so mask0 is -0xa000001 and the
        // reflective path runs. In both paths the TopicEntity.TopicType parameter is never passed
        // a parsed value, so its default applies.
        return if (mask0 == -0xe000001) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            HighFrequency(
                analysis = analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
                answerA = answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
                answerB = answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
                answerC = answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
                answerD = answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
                answerE = answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
                charpterId = charpterId ?: throw Util.missingProperty(
                    "charpterId",
                    "charpterId",
                    reader
                ),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                commonTestSubject = commonTestSubject ?: throw Util.missingProperty(
                    "commonTestSubject",
                    "commonTestSubject",
                    reader
                ),
                examTypeId = examTypeId ?: throw Util.missingProperty(
                    "examTypeId",
                    "examTypeId",
                    reader
                ),
                feedId = feedId,
                hasExplain = hasExplain ?: throw Util.missingProperty(
                    "hasExplain",
                    "hasExplain",
                    reader
                ),
                preTestSubject = preTestSubject ?: throw Util.missingProperty(
                    "preTestSubject",
                    "preTestSubject",
                    reader
                ),
                productType = productType ?: throw Util.missingProperty(
                    "productType",
                    "productType",
                    reader
                ),
                questionAnswer = questionAnswer ?: throw Util.missingProperty(
                    "questionAnswer",
                    "questionAnswer",
                    reader
                ),
                questionBId = questionBId ?: throw Util.missingProperty(
                    "questionBId",
                    "questionBId",
                    reader
                ),
                questionId = questionId ?: throw Util.missingProperty(
                    "questionId",
                    "questionId",
                    reader
                ),
                questionType = questionType ?: throw Util.missingProperty(
                    "questionType",
                    "questionType",
                    reader
                ),
                questionType2 = questionType2 ?: throw Util.missingProperty(
                    "questionType2",
                    "questionType2",
                    reader
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                statusis = statusis ?: throw Util.missingProperty("statusis", "statusis", reader),
                subjectTypeId = subjectTypeId ?: throw Util.missingProperty(
                    "subjectTypeId",
                    "subjectTypeId",
                    reader
                ),
                syn = syn ?: throw Util.missingProperty("syn", "syn", reader),
                testId = testId ?: throw Util.missingProperty("testId", "testId", reader),
                testSubject = testSubject ?: throw Util.missingProperty(
                    "testSubject",
                    "testSubject",
                    reader
                ),
                optionsList = optionsList as MutableList<String>,
                rightAnswerList = rightAnswerList as MutableList<String>,
                hasContainsPic = hasContainsPic
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = constructorRef ?: HighFrequency::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, List::class.java, List::class.java,
                Boolean::class.javaPrimitiveType, TopicEntity.TopicType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the constructor's parameter order. Null is passed for each list
            // whose bit is still set, and false for an absent hasContainsPic; the constructor
            // replaces these with its defaults. The trailing arguments are null for the
            // TopicEntity.TopicType slot, which keeps its default because bit 28 stays set, then
            // mask0, then null for the marker slot. Exceptions thrown inside the constructor reach
            // the caller wrapped in InvocationTargetException.
            val instance =
                constructor.newInstance(
                    analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
                    answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
                    answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
                    answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
                    answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
                    answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
                    charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
                    comments ?: throw Util.missingProperty("comments", "comments", reader),
                    commonTestSubject ?: throw Util.missingProperty(
                        "commonTestSubject",
                        "commonTestSubject",
                        reader
                    ),
                    examTypeId ?: throw Util.missingProperty("examTypeId", "examTypeId", reader),
                    feedId,
                    hasExplain ?: throw Util.missingProperty("hasExplain", "hasExplain", reader),
                    preTestSubject ?: throw Util.missingProperty(
                        "preTestSubject",
                        "preTestSubject",
                        reader
                    ),
                    productType ?: throw Util.missingProperty(
                        "productType",
                        "productType",
                        reader
                    ),
                    questionAnswer ?: throw Util.missingProperty(
                        "questionAnswer",
                        "questionAnswer",
                        reader
                    ),
                    questionBId ?: throw Util.missingProperty(
                        "questionBId",
                        "questionBId",
                        reader
                    ),
                    questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
                    questionType ?: throw Util.missingProperty(
                        "questionType",
                        "questionType",
                        reader
                    ),
                    questionType2 ?: throw Util.missingProperty(
                        "questionType2",
                        "questionType2",
                        reader
                    ),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    statusis ?: throw Util.missingProperty("statusis", "statusis", reader),
                    subjectTypeId ?: throw Util.missingProperty(
                        "subjectTypeId",
                        "subjectTypeId",
                        reader
                    ),
                    syn ?: throw Util.missingProperty("syn", "syn", reader),
                    testId ?: throw Util.missingProperty("testId", "testId", reader),
                    testSubject ?: throw Util.missingProperty("testSubject", "testSubject", reader),
                    optionsList,
                    rightAnswerList,
                    hasContainsPic,
                    null,
                    mask0,
                    null
                )

            // No cast is needed because the cached Constructor is typed with HighFrequency.
            instance
        }
    }

    /**
     * Writes each of the 28 keys in the same order as options, so fromJson can read the output
     * back. No key is written for the constructor's TopicEntity.TopicType parameter.
     */
    override fun toJson(writer: JsonWriter, frequency: HighFrequency?) {
        // A null HighFrequency is refused with a NullPointerException carrying this message.
        // Wrapping the adapter with nullSafe() makes a null write a JSON null instead.
        val value = Objects.requireNonNull<HighFrequency>(
            frequency,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Must be paired with the endObject call at the end; the writer rejects unbalanced
        // nesting.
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

        writer.name("commonTestSubject")
        stringAdapter.toJson(writer, value.commonTestSubject)

        writer.name("examTypeId")
        stringAdapter.toJson(writer, value.examTypeId)

        writer.name("feedId")
        // feedId may be null. When the writer's serializeNulls is off, Moshi drops this name
        // together with the null value, and fromJson then reads feedId as absent, which gives the
        // same null.
        nullableStringAdapter.toJson(writer, value.feedId)

        writer.name("hasExplain")
        intAdapter.toJson(writer, value.hasExplain)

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

        writer.name("questionType2")
        stringAdapter.toJson(writer, value.questionType2)

        writer.name("status")
        intAdapter.toJson(writer, value.status)

        writer.name("statusis")
        stringAdapter.toJson(writer, value.statusis)

        writer.name("subjectTypeId")
        stringAdapter.toJson(writer, value.subjectTypeId)

        writer.name("syn")
        intAdapter.toJson(writer, value.syn)

        writer.name("testId")
        intAdapter.toJson(writer, value.testId)

        writer.name("testSubject")
        stringAdapter.toJson(writer, value.testSubject)

        writer.name("optionsList")
        // Both lists go through the same adapter and are written as JSON arrays of strings.
        stringListAdapter.toJson(writer, value.optionsList)

        writer.name("rightAnswerList")
        stringListAdapter.toJson(writer, value.rightAnswerList)

        writer.name("hasContainsPic")
        // hasContainsPic is written even when false, so a reader of this output sees the key and
        // clears bit 27.
        booleanAdapter.toJson(writer, value.hasContainsPic)

        writer.endObject()

    }

    /**
     * Only a label for logs and debugging; it has no effect on reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HighFrequency)"
    }

}
