/*
 * Reads and writes TopicDesc as a JSON object with Moshi, covering both the server fields and the
 * client-state body fields. fromJson walks the keys, matches each one against options by position
 * and stores its value in a nullable local, then builds the object. Required constructor fields
 * throw when absent, while absent body fields keep the defaults TopicDesc gives them. toJson
 * writes the same twelve names in the same order, so a written object reads back with its client
 * state intact.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicDescJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDesc>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "questionAnswer", "questionBId", "questionId", "questionType", "charpterId", "testId",
        "ansow", "index", "isHasModify", "isShowAnswer", "isUpload", "pageIndex",
    )

    /**
     * This is the same String adapter as stringAdapter; the two differ only in whether the caller
     * accepts or rejects a null result.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionAnswer")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * This is the primitive int adapter; the callers in fromJson turn a null result into
     * unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "testId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHasModify")

    /**
     * Every local starts null, so after the loop a null required value means its key never
     * appeared.
     */
    override fun fromJson(reader: JsonReader): TopicDesc {

        var questionAnswer: String? = null
        var questionBId: String? = null
        var questionId: String? = null
        var questionType: String? = null
        var charpterId: String? = null
        var testId: Int? = null
        var ansow: String? = null
        var index: Int? = null
        var isHasModify: Boolean? = null
        var isShowAnswer: Boolean? = null
        var isUpload: Boolean? = null
        var pageIndex: Int? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys and their values are skipped rather than rejected.
                        skipName()
                        skipValue()
                    }
                    0 -> questionAnswer = nullableStringAdapter.fromJson(this)
                    1 -> questionBId = nullableStringAdapter.fromJson(this)
                    // A required key that is present with a JSON null fails here with
                    // unexpectedNull, as opposed to missingProperty when the key is absent.
                    2 -> questionId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "questionId",
                        "questionId",
                        this,
                    )
                    3 -> questionType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "questionType",
                        "questionType",
                        this,
                    )
                    4 -> charpterId = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                        "charpterId",
                        "charpterId",
                        this,
                    )
                    5 -> {
                        testId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "testId",
                            "testId",
                            this,
                        )
                    }
                    6 -> ansow = nullableStringAdapter.fromJson(this)
                    // Body fields are non-null as well, so an explicit null is rejected even
                    // though the key itself may be left out.
                    7 -> {
                        index = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "index",
                            "index",
                            this,
                        )
                    }
                    8 -> {
                        isHasModify = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "isHasModify",
                            "isHasModify",
                            this,
                        )
                    }
                    9 -> {
                        isShowAnswer = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "isShowAnswer",
                            "isShowAnswer",
                            this,
                        )
                    }
                    10 -> {
                        isUpload = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "isUpload",
                            "isUpload",
                            this,
                        )
                    }
                    11 -> {
                        pageIndex = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "pageIndex",
                            "pageIndex",
                            this,
                        )
                    }
                }
            }
            // Consumes the closing brace so the reader sits after this object, which matters when
            // this runs for each element of a list.
            endObject()
        }



        // Any required value still null here was never sent. For example, an object without testId
        // throws missingProperty for testId, while questionAnswer, questionBId and ansow may
        // simply stay null.
        return TopicDesc(
            questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
            questionBId = questionBId,
            questionType = questionType ?: throw Util.missingProperty("questionType", "questionType", reader),
            questionAnswer = questionAnswer,
            ansow = ansow,
            charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId", reader),
            testId = testId ?: throw Util.missingProperty("testId", "testId", reader)
        ).also {
            // Body properties are not constructor parameters, so they are set after construction.
            // An absent key keeps the default, so a missing pageIndex leaves it at 0.
            it.index = index ?: it.index
            it.isHasModify = isHasModify ?: it.isHasModify
            it.isShowAnswer = isShowAnswer ?: it.isShowAnswer
            it.isUpload = isUpload ?: it.isUpload
            it.pageIndex = pageIndex ?: it.pageIndex
        }



    }

    /**
     * A null value is refused, and callers that want null output must wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, desc: TopicDesc?) {
        desc ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("questionAnswer")
        nullableStringAdapter.toJson(writer, desc.questionAnswer)
        writer.name("questionBId")
        nullableStringAdapter.toJson(writer, desc.questionBId)
        writer.name("questionId")
        stringAdapter.toJson(writer, desc.questionId)
        writer.name("questionType")
        stringAdapter.toJson(writer, desc.questionType)
        writer.name("charpterId")
        stringAdapter.toJson(writer, desc.charpterId)
        writer.name("testId")
        intAdapter.toJson(writer, desc.testId)
        writer.name("ansow")
        nullableStringAdapter.toJson(writer, desc.ansow)
        writer.name("index")
        intAdapter.toJson(writer, desc.index)
        writer.name("isHasModify")
        booleanAdapter.toJson(writer, desc.isHasModify)
        writer.name("isShowAnswer")
        booleanAdapter.toJson(writer, desc.isShowAnswer)
        writer.name("isUpload")
        booleanAdapter.toJson(writer, desc.isUpload)
        writer.name("pageIndex")
        intAdapter.toJson(writer, desc.pageIndex)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of "GeneratedJsonAdapter(TopicDesc)": 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TopicDesc").append(')')
    }




}
