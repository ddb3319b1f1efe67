/*
 * Reads and writes TopicDesc as a flat JSON object with twelve keys, each matched by its position
 * in a fixed options table. fromJson gathers each value into a nullable local and rejects an
 * explicit null for any non-nullable field. After the loop it requires questionId, questionType,
 * charpterId and testId before calling the constructor. The five remaining mutable properties are
 * overwritten only when their keys appeared. toJson writes all twelve keys in the same order, and
 * four delegate adapters are shared between fields of the same type.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [TopicDesc].
 */
public class TopicDescJsonAdapter(moshi: Moshi) : JsonAdapter<TopicDesc>() {
    /**
     * Each name's index here is the number matched in fromJson's when: for example, "testId" is 5.
     * Inserting a name earlier would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionAnswer", "questionBId",
            "questionId", "questionType", "charpterId", "testId", "ansow", "index",
            "isHasModify", "isShowAnswer", "isUpload", "pageIndex")

    /**
     * Shared by questionAnswer, questionBId and ansow, and the only delegate whose null result is
     * kept rather than rejected.
     */
    private val questionAnswerAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "questionAnswer")

    /**
     * Also reused for questionType and charpterId.
     */
    private val questionIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "questionId")

    /**
     * Also reused for index and pageIndex.
     */
    private val testIdAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "testId")

    /**
     * Serves all three flags: isHasModify, isShowAnswer and isUpload.
     */
    private val isHasModifyAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isHasModify")

    override fun fromJson(reader: JsonReader): TopicDesc {
        reader.beginObject()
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
        // Every key of the object is consumed here. A repeated key simply reassigns its local, so
        // {"testId":1,"testId":2} yields testId 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionAnswer = questionAnswerAdapter.fromJson(reader)
                1 -> questionBId = questionAnswerAdapter.fromJson(reader)
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                2 -> questionId = questionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionId", "questionId", reader)
                3 -> questionType = questionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionType", "questionType", reader)
                4 -> charpterId = questionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("charpterId", "charpterId", reader)
                5 -> testId = testIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("testId", "testId", reader)
                6 -> ansow = questionAnswerAdapter.fromJson(reader)
                // Although index may be omitted, "index": null still throws; the same holds for
                // the three flags and pageIndex.
                7 -> index = testIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("index", "index", reader)
                8 -> isHasModify = isHasModifyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHasModify", "isHasModify", reader)
                9 -> isShowAnswer = isHasModifyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isShowAnswer", "isShowAnswer", reader)
                10 -> isUpload = isHasModifyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUpload", "isUpload", reader)
                11 -> pageIndex = testIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageIndex", "pageIndex", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only these four keys are required, and the checks run after endObject, so the whole
        // object has been read before any failure.
        if (questionId == null) {
            throw Util.missingProperty("questionId", "questionId", reader)
        }

        if (questionType == null) {
            throw Util.missingProperty("questionType", "questionType", reader)
        }

        if (charpterId == null) {
            throw Util.missingProperty("charpterId", "charpterId", reader)
        }

        if (testId == null) {
            throw Util.missingProperty("testId", "testId", reader)
        }

        return TopicDesc(
                questionAnswer = questionAnswer,
                questionBId = questionBId,
                questionId = questionId,
                questionType = questionType,
                charpterId = charpterId,
                testId = testId,
                ansow = ansow
        ).apply {
            // When the key was absent, the Elvis keeps whatever value TopicDesc already set during
            // construction, so JSON without "pageIndex" leaves that initial value in place.
            this.index = index ?: this.index
            this.isHasModify = isHasModify ?: this.isHasModify
            this.isShowAnswer = isShowAnswer ?: this.isShowAnswer
            this.isUpload = isUpload ?: this.isUpload
            this.pageIndex = pageIndex ?: this.pageIndex
        }
    }

    override fun toJson(writer: JsonWriter, value: TopicDesc?) {
        if (value == null) {
            // A null top-level value is refused, so callers needing null output must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including nulls from the nullable String fields; whether those
        // nulls appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("questionAnswer")
        questionAnswerAdapter.toJson(writer, value.questionAnswer)
        writer.name("questionBId")
        questionAnswerAdapter.toJson(writer, value.questionBId)
        writer.name("questionId")
        questionIdAdapter.toJson(writer, value.questionId)
        writer.name("questionType")
        questionIdAdapter.toJson(writer, value.questionType)
        writer.name("charpterId")
        questionIdAdapter.toJson(writer, value.charpterId)
        writer.name("testId")
        testIdAdapter.toJson(writer, value.testId)
        writer.name("ansow")
        questionAnswerAdapter.toJson(writer, value.ansow)
        writer.name("index")
        testIdAdapter.toJson(writer, value.index)
        writer.name("isHasModify")
        isHasModifyAdapter.toJson(writer, value.isHasModify)
        writer.name("isShowAnswer")
        isHasModifyAdapter.toJson(writer, value.isShowAnswer)
        writer.name("isUpload")
        isHasModifyAdapter.toJson(writer, value.isUpload)
        writer.name("pageIndex")
        testIdAdapter.toJson(writer, value.pageIndex)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 31 is the exact length of "GeneratedJsonAdapter(TopicDesc)": 21 + 9 + 1.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TopicDesc").append(')')
        }
    }
}
