/*
 * Converts a TopicWrong.Question to and from a flat JSON object with ten required keys. Two shared
 * adapters do the value work: a string adapter for eight fields and an integer adapter for count
 * and state. fromJson reads names in any order through the options table and keeps each value in a
 * nullable local. After the object closes, it builds the question, and the construction fails if
 * any key was absent. An explicit null for any key fails as soon as it is read. toJson writes all
 * ten keys in the same order as the options table.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicWrong_QuestionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TopicWrong.Question>() {
    /**
     * Indices 0 to 9 follow this list, which is in alphabetical order, and each when branch in
     * fromJson depends on its position. Adding or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ansow", "charpterId",
            "count", "productType", "questionAnswer", "questionID", "state", "testSubject",
            "updateTime", "username")

    /**
     * One instance serves all eight string fields, so the name passed here only labels the first
     * of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ansow")

    /**
     * Shared by the two numeric fields, count and state.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * The capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19
     * for "TopicWrong.Question" and 1 for ")".
     */
    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("TopicWrong.Question")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): TopicWrong.Question {
        // Every local starts null, so null after the loop means its key never appeared. If a key
        // is repeated, the later value overwrites the earlier one.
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
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A name that is not in options returns -1 without being consumed, so both the
                    // name and its whole value, even a nested object or array, are skipped.
                    reader.skipValue()
                }
                0 -> {
                    ansow = stringAdapter.fromJson(reader)
                    // A present key whose value is JSON null is rejected at once, naming both the
                    // property and the JSON key; the same pattern repeats for every field below.
                    if (ansow == null) {
                        throw Util.unexpectedNull("ansow", "ansow", reader)
                    }
                }
                1 -> {
                    charpterId = stringAdapter.fromJson(reader)
                    if (charpterId == null) {
                        throw Util.unexpectedNull("charpterId", "charpterId", reader)
                    }
                }
                2 -> {
                    // count and state are the only fields read as integers; every other value must
                    // be a string.
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                3 -> {
                    productType = stringAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull("productType", "productType", reader)
                    }
                }
                4 -> {
                    questionAnswer = stringAdapter.fromJson(reader)
                    if (questionAnswer == null) {
                        throw Util.unexpectedNull("questionAnswer", "questionAnswer", reader)
                    }
                }
                5 -> {
                    questionID = stringAdapter.fromJson(reader)
                    if (questionID == null) {
                        throw Util.unexpectedNull("questionID", "questionID", reader)
                    }
                }
                6 -> {
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                7 -> {
                    testSubject = stringAdapter.fromJson(reader)
                    if (testSubject == null) {
                        throw Util.unexpectedNull("testSubject", "testSubject", reader)
                    }
                }
                8 -> {
                    updateTime = stringAdapter.fromJson(reader)
                    if (updateTime == null) {
                        throw Util.unexpectedNull("updateTime", "updateTime", reader)
                    }
                }
                9 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
            }
        }
        // endObject must come before construction so the reader has consumed the whole object,
        // including any skipped trailing keys.
        reader.endObject()
        // The elvis checks run in argument order, so the first absent key in this list is the one
        // reported. For example, an object that has every key except "state" and "username" throws
        // for state.
        return TopicWrong.Question(
                ansow = ansow ?: throw Util.missingProperty("ansow", "ansow", reader),
                charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId",
                        reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                productType = productType ?: throw Util.missingProperty("productType",
                        "productType", reader),
                questionAnswer = questionAnswer ?: throw Util.missingProperty("questionAnswer",
                        "questionAnswer", reader),
                questionID = questionID ?: throw Util.missingProperty("questionID", "questionID",
                        reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                testSubject = testSubject ?: throw Util.missingProperty("testSubject",
                        "testSubject", reader),
                updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updateTime",
                        reader),
                username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicWrong.Question?) {
        // A null top-level value is rejected; writing a nullable Question needs this adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the options order, and names that fromJson skipped are not written,
        // so reading and then writing drops any unknown keys.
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
}
