/*
 * Converts Topic objects to and from JSON objects through Moshi, mapping 30 keys one to one onto
 * Topic's constructor parameters. Reading walks the object once. It stores each known key in a
 * local variable and records in a bit mask which defaulted properties arrived. Writing emits all
 * 30 keys in one fixed order. Built-in Moshi adapters for String, Int and List<String> handle the
 * single values, and questionDetailList entries go back through a List<Topic> adapter, so nested
 * topics are read and written the same way. The only mutable state is a lazily cached reflective
 * constructor, which is used when some defaulted property is absent.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to look up the four value adapters, and the
 * class does not keep it.
 */
class TopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topic>() {
    /**
     * Index order matters. selectName returns the position of a matched key in this list, and the
     * branches in fromJson are numbered to match, so inserting or reordering a name shifts every
     * later branch. Keys are matched exactly as spelled, including charpterId and isfavorite.
     */
    private val options = JsonReader.Options.of(
        "analysis",
        "answerA",
        "answerB",
        "answerC",
        "answerD",
        "answerE",
        "charpterId",
        "comments",
        "gifUrl",
        "audioId",
        "commonTestSubject",
        "feedId",
        "hasExplain",
        "isfavorite",
        "noteContent",
        "preTestSubject",
        "productType",
        "questionAnswer",
        "questionBId",
        "questionId",
        "questionType",
        "status",
        "tempA",
        "tempAnswer",
        "testId",
        "testSubject",
        "wrongCount",
        "optionsList",
        "rightAnswerList",
        "questionDetailList",
    )

    /**
     * All 22 String properties share this adapter. The trailing name argument only labels the
     * lookup and does not tie the adapter to that one key.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "analysis",
    )

    /**
     * The five Int properties share this adapter: comments, hasExplain, status, testId and
     * wrongCount. Int::class.java is the primitive int class here.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "comments",
    )

    /**
     * Serves both optionsList and rightAnswerList.
     */
    private val stringListAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "optionsList",
    )

    /**
     * Moshi needs a Topic adapter to build this List<Topic> adapter. Entries of questionDetailList
     * are therefore parsed by the Topic adapter Moshi supplies for that type, to whatever depth of
     * nesting the input holds.
     */
    private val topicListAdapter = moshi.adapter<List<Topic>>(
        Types.newParameterizedType(List::class.java, Topic::class.java),
        emptySet(),
        "questionDetailList",
    )

    @Volatile
    private var constructorRef: Constructor<Topic>? = null

    /**
     * Reads one JSON object into a Topic, accepting keys in any order. An explicit JSON null fails
     * at once through Util.unexpectedNull, which names the key. A missing required key fails only
     * after the whole object has been read. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    public override fun fromJson(reader: JsonReader): Topic {
        // Starts with every bit set. Bit n stands for constructor parameter n and is cleared when
        // that defaulted property is read. Only six bits are ever cleared: 8 for gifUrl, 9 for
        // audioId, 11 for feedId, 27 for optionsList, 28 for rightAnswerList and 29 for
        // questionDetailList.
        var mask0 = -1
        // The locals start as null so that an absent key can be told apart from a value. At
        // construction, the null checks turn each required property that is still null into a
        // missing-property error.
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
        var optionsList: List<String>? = null
        var rightAnswerList: List<String>? = null
        var questionDetailList: List<Topic>? = null
        // beginObject requires the next token to be a JSON object, so an array or a primitive
        // fails here before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // When the name matches an entry of options, selectName consumes it and returns its
            // index. For an unknown name it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                0 ->
                    analysis = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("analysis", "analysis", reader)

                1 ->
                    answerA = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerA", "answerA", reader)

                2 ->
                    answerB = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerB", "answerB", reader)

                3 ->
                    answerC = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerC", "answerC", reader)

                4 ->
                    answerD = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerD", "answerD", reader)

                5 ->
                    answerE = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerE", "answerE", reader)

                6 ->
                    charpterId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("charpterId", "charpterId", reader)

                7 ->
                    comments = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comments", "comments", reader)

                8 -> {
                    gifUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gifUrl", "gifUrl", reader)
                    // 0xfffffeff has only bit 8 clear, so the AND clears gifUrl's bit and keeps
                    // the rest. The bit is cleared after the null check, so a cleared bit always
                    // means a non-null value.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    audioId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioId", "audioId", reader)
                    // Clears bit 9, audioId's position in the constructor.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 ->
                    commonTestSubject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "commonTestSubject",
                            "commonTestSubject",
                            reader,
                        )

                11 -> {
                    feedId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedId", "feedId", reader)
                    // Clears bit 11. feedId is parameter 11 because commonTestSubject, parameter
                    // 10, carries no bit in this adapter.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 ->
                    hasExplain = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasExplain", "hasExplain", reader)

                13 ->
                    isfavorite = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isfavorite", "isfavorite", reader)

                14 ->
                    noteContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteContent", "noteContent", reader)

                15 ->
                    preTestSubject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preTestSubject", "preTestSubject", reader)

                16 ->
                    productType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productType", "productType", reader)

                17 ->
                    questionAnswer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionAnswer", "questionAnswer", reader)

                18 ->
                    questionBId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionBId", "questionBId", reader)

                19 ->
                    questionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionId", "questionId", reader)

                20 ->
                    questionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionType", "questionType", reader)

                21 ->
                    status = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                22 ->
                    tempA = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tempA", "tempA", reader)

                23 ->
                    tempAnswer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tempAnswer", "tempAnswer", reader)

                24 ->
                    testId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("testId", "testId", reader)

                25 ->
                    testSubject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("testSubject", "testSubject", reader)

                26 ->
                    wrongCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wrongCount", "wrongCount", reader)

                27 -> {
                    optionsList = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionsList", "optionsList", reader)
                    // Clears bit 27 for optionsList. Bits 28 and 29 follow for the next two lists.
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    rightAnswerList = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rightAnswerList", "rightAnswerList", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    questionDetailList = topicListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "questionDetailList",
                            "questionDetailList",
                            reader,
                        )
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, including
                    // nested objects or arrays, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject confirms that the object is closed before any Topic is built.
        reader.endObject()
        // All properties that have default values were present in the JSON
        if (mask0 == 0xc7fff4ff.toInt()) {
            // The expected value is -1 with bits 8, 9, 11, 27, 28 and 29 cleared. The 0xf4 byte
            // clears bits 8, 9 and 11, and the 0xc7 top byte clears bits 27, 28 and 29. When all
            // six arrived, the regular constructor is called directly. The casts cannot fail,
            // because each bit was cleared only after its non-null read. Parameters left out of
            // this call, including the two after questionDetailList, keep their declared defaults.
            return Topic(
                analysis = analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
                answerA = answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
                answerB = answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
                answerC = answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
                answerD = answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
                answerE = answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
                charpterId = charpterId ?: throw Util.missingProperty(
                    "charpterId",
                    "charpterId",
                    reader,
                ),
                comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
                gifUrl = gifUrl as String,
                audioId = audioId as String,
                commonTestSubject = commonTestSubject ?: throw Util.missingProperty(
                    "commonTestSubject",
                    "commonTestSubject",
                    reader,
                ),
                feedId = feedId as String,
                hasExplain = hasExplain ?: throw Util.missingProperty(
                    "hasExplain",
                    "hasExplain",
                    reader,
                ),
                isfavorite = isfavorite ?: throw Util.missingProperty(
                    "isfavorite",
                    "isfavorite",
                    reader,
                ),
                noteContent = noteContent ?: throw Util.missingProperty(
                    "noteContent",
                    "noteContent",
                    reader,
                ),
                preTestSubject = preTestSubject ?: throw Util.missingProperty(
                    "preTestSubject",
                    "preTestSubject",
                    reader,
                ),
                productType = productType ?: throw Util.missingProperty(
                    "productType",
                    "productType",
                    reader,
                ),
                questionAnswer = questionAnswer ?: throw Util.missingProperty(
                    "questionAnswer",
                    "questionAnswer",
                    reader,
                ),
                questionBId = questionBId ?: throw Util.missingProperty(
                    "questionBId",
                    "questionBId",
                    reader,
                ),
                questionId = questionId ?: throw Util.missingProperty(
                    "questionId",
                    "questionId",
                    reader,
                ),
                questionType = questionType ?: throw Util.missingProperty(
                    "questionType",
                    "questionType",
                    reader,
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tempA = tempA ?: throw Util.missingProperty("tempA", "tempA", reader),
                tempAnswer = tempAnswer ?: throw Util.missingProperty(
                    "tempAnswer",
                    "tempAnswer",
                    reader,
                ),
                testId = testId ?: throw Util.missingProperty("testId", "testId", reader),
                testSubject = testSubject ?: throw Util.missingProperty(
                    "testSubject",
                    "testSubject",
                    reader,
                ),
                wrongCount = wrongCount ?: throw Util.missingProperty(
                    "wrongCount",
                    "wrongCount",
                    reader,
                ),
                optionsList = optionsList as MutableList<String>,
                rightAnswerList = rightAnswerList as MutableList<String>,
                questionDetailList = questionDetailList as List<Topic>,
            )
        }
        // Some defaulted properties are missing: use the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: kotlin.run {
            // Looks up Kotlin's default-arguments constructor. It takes the 32 property parameters
            // (the 30 read from JSON, then an Int and a TopicEntity.TopicType that are not),
            // followed by an int bit mask and the DefaultConstructorMarker. The type list must
            // match Topic's parameter order exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor = Topic::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                TopicEntity.TopicType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ) as Constructor<Topic>
            // Caching means reflection runs only for the first object that lacks a defaulted
            // property.
            this.constructorRef = constructor
            return@run constructor
        }
        // Arguments follow constructor order. Each absent defaulted property is passed as null and
        // keeps its mask bit set, so the constructor substitutes its default. For example, JSON
        // lacking only gifUrl leaves mask0 at 0xc7fff5ff, with bit 8 still set, and gifUrl takes
        // its declared default. The Int and TopicEntity.TopicType slots receive 0 and null as
        // filler. Bits 30 and 31 are never cleared, so the constructor uses the defaults for those
        // two. The final null fills the marker slot.
        return localConstructor.newInstance(
            analysis ?: throw Util.missingProperty("analysis", "analysis", reader),
            answerA ?: throw Util.missingProperty("answerA", "answerA", reader),
            answerB ?: throw Util.missingProperty("answerB", "answerB", reader),
            answerC ?: throw Util.missingProperty("answerC", "answerC", reader),
            answerD ?: throw Util.missingProperty("answerD", "answerD", reader),
            answerE ?: throw Util.missingProperty("answerE", "answerE", reader),
            charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
            comments ?: throw Util.missingProperty("comments", "comments", reader),
            gifUrl,
            audioId,
            commonTestSubject
                ?: throw Util.missingProperty("commonTestSubject", "commonTestSubject", reader),
            feedId,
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
            wrongCount ?: throw Util.missingProperty("wrongCount", "wrongCount", reader),
            optionsList,
            rightAnswerList,
            questionDetailList,
            0,
            null,
            mask0,
            null,
        )
    }

    /**
     * Writes every property of a non-null Topic as one JSON object, with keys in the same order as
     * options. Nothing is skipped, so the output always carries all 30 keys.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: Topic?,
    ) {
        // A null Topic is rejected rather than written as JSON null. Callers that need nulls must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysis")
        stringAdapter.toJson(writer, value_.analysis)
        writer.name("answerA")
        stringAdapter.toJson(writer, value_.answerA)
        writer.name("answerB")
        stringAdapter.toJson(writer, value_.answerB)
        writer.name("answerC")
        stringAdapter.toJson(writer, value_.answerC)
        writer.name("answerD")
        stringAdapter.toJson(writer, value_.answerD)
        writer.name("answerE")
        stringAdapter.toJson(writer, value_.answerE)
        writer.name("charpterId")
        stringAdapter.toJson(writer, value_.charpterId)
        writer.name("comments")
        intAdapter.toJson(writer, value_.comments)
        writer.name("gifUrl")
        stringAdapter.toJson(writer, value_.gifUrl)
        writer.name("audioId")
        stringAdapter.toJson(writer, value_.audioId)
        writer.name("commonTestSubject")
        stringAdapter.toJson(writer, value_.commonTestSubject)
        writer.name("feedId")
        stringAdapter.toJson(writer, value_.feedId)
        writer.name("hasExplain")
        intAdapter.toJson(writer, value_.hasExplain)
        writer.name("isfavorite")
        stringAdapter.toJson(writer, value_.isfavorite)
        writer.name("noteContent")
        stringAdapter.toJson(writer, value_.noteContent)
        writer.name("preTestSubject")
        stringAdapter.toJson(writer, value_.preTestSubject)
        writer.name("productType")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("questionAnswer")
        stringAdapter.toJson(writer, value_.questionAnswer)
        writer.name("questionBId")
        stringAdapter.toJson(writer, value_.questionBId)
        writer.name("questionId")
        stringAdapter.toJson(writer, value_.questionId)
        writer.name("questionType")
        stringAdapter.toJson(writer, value_.questionType)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("tempA")
        stringAdapter.toJson(writer, value_.tempA)
        writer.name("tempAnswer")
        stringAdapter.toJson(writer, value_.tempAnswer)
        writer.name("testId")
        intAdapter.toJson(writer, value_.testId)
        writer.name("testSubject")
        stringAdapter.toJson(writer, value_.testSubject)
        writer.name("wrongCount")
        intAdapter.toJson(writer, value_.wrongCount)
        writer.name("optionsList")
        stringListAdapter.toJson(writer, value_.optionsList)
        writer.name("rightAnswerList")
        stringListAdapter.toJson(writer, value_.rightAnswerList)
        writer.name("questionDetailList")
        // The List<Topic> adapter writes each nested Topic in questionDetailList, which gives the
        // same 30-key shape at every level.
        topicListAdapter.toJson(writer, value_.questionDetailList)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging and error output. The initial buffer capacity of 27
     * matches the label's length: 21 characters, plus 5 for Topic, plus the closing parenthesis.
     */
    public override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Topic").append(')')
        }
}
