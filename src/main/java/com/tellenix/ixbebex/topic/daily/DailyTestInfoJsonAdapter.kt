/*
 * Moshi adapter for DailyTestInfo. It reads a JSON object key by key, keeping each field nullable
 * until the object ends. A JSON null for a known key throws unexpectedNull, and a key that never
 * appears throws missingProperty. Unknown keys are skipped. Writing emits the three fields in a
 * fixed order and rejects a null value.
 */
package com.tellenix.ixbebex.topic.daily

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyTestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DailyTestInfo>() {
    /**
     * The order here gives the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers", "code", "questions")

    private val answersAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "answers")

    private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val questionsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questions")

    override fun fromJson(reader: JsonReader): DailyTestInfo {
        var answers: List<Any>? = null
        var code: Int? = null
        var questions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> answers = answersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
                1 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
                else -> {
                    // The name and its value are both skipped, so extra fields from the server do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"code":0,"questions":"x"} has no answers key, so this throws
        // missingProperty for answers.
        return DailyTestInfo(answers = answers ?: throw Util.missingProperty("answers", "answers", reader), code = code ?: throw Util.missingProperty("code", "code", reader), questions = questions ?: throw Util.missingProperty("questions", "questions", reader))
    }

    override fun toJson(writer: JsonWriter, value: DailyTestInfo?) {
        if (value == null) {
            // Nullable values have to go through nullSafe(), because this adapter only writes
            // non-null objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("questions")
        questionsAdapter.toJson(writer, value.questions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DailyTestInfo"})"
}
