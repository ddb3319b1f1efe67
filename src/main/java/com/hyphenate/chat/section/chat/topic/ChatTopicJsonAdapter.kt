/*
 * Converts ChatTopic to and from a JSON object whose wire keys differ from the property names,
 * such as testid for topicId. fromJson reads keys in any order into local variables, then builds
 * ChatTopic; topicId and productType are required and the rest may be null. toJson always writes
 * all nine keys in a fixed order. Each value type gets its own delegate adapter, taken from the
 * Moshi instance at construction.
 */
package com.hyphenate.chat.section.chat.topic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatTopicJsonAdapter(moshi: Moshi) : JsonAdapter<ChatTopic>() {
    /**
     * The JSON key names in field order; paperId is ignored by JSON and keeps its default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("testid", "questionanswer",
            "producttype", "imgs", "answera", "answerb", "answerc", "answerd", "answere")

    /**
     * A non-null String adapter; the name argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "topicId")

    /**
     * The same String type, but accepting null. It is used for answer and the five answer options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "answer")

    /**
     * Built from a parameterized type so that Moshi resolves the ChatTopic.Img element type; a
     * null list is allowed.
     */
    private val nullableListOfImgAdapter: JsonAdapter<List<ChatTopic.Img>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChatTopic.Img::class.java),
            emptySet(), "imgs")

    /**
     * The capacity of 31 only presizes the builder for the fixed text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ChatTopic").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatTopic {
        // Locals start as null, so after the loop a missing key can be told apart from one that
        // was read.
        var topicId: String? = null
        var answer: String? = null
        var productType: String? = null
        var imgs: List<ChatTopic.Img>? = null
        var answera: String? = null
        var answerb: String? = null
        var answerc: String? = null
        var answerd: String? = null
        var answere: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, since each branch simply overwrites its local.
            when (reader.selectName(options)) {
                // An explicit null for testid or producttype throws at once, naming both the
                // Kotlin property and the JSON key.
                0 -> topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId", "testid", reader)
                // Nullable fields accept an explicit null and also stay null when the key is
                // absent.
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> productType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "producttype", reader)
                3 -> imgs = nullableListOfImgAdapter.fromJson(reader)
                4 -> answera = nullableStringAdapter.fromJson(reader)
                5 -> answerb = nullableStringAdapter.fromJson(reader)
                6 -> answerc = nullableStringAdapter.fromJson(reader)
                7 -> answerd = nullableStringAdapter.fromJson(reader)
                8 -> answere = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs after the loop so the reader is left just past this object for the
        // caller.
        reader.endObject()
        // Required fields absent from the input throw missingProperty here. For example,
        // {"testid":"5"} fails for lack of producttype, while {"testid":"5","producttype":"x"}
        // yields a topic whose answers and imgs are all null.
        return ChatTopic(
                topicId = topicId ?: throw Util.missingProperty("topicId", "testid", reader),
                answer = answer,
                productType = productType ?: throw Util.missingProperty("productType", "producttype", reader),
                imgs = imgs,
                _answera = answera,
                _answerb = answerb,
                _answerc = answerc,
                _answerd = answerd,
                _answere = answere
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatTopic?) {
        // Null values are refused, and the message points to nullSafe for callers that need to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values in the nullable fields are written through the writer, so whether they
        // appear as JSON null depends on its serializeNulls setting.
        writer.name("testid")
        stringAdapter.toJson(writer, value_.topicId)
        writer.name("questionanswer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("producttype")
        stringAdapter.toJson(writer, value_.productType)
        writer.name("imgs")
        nullableListOfImgAdapter.toJson(writer, value_.imgs)
        writer.name("answera")
        nullableStringAdapter.toJson(writer, value_._answera)
        writer.name("answerb")
        nullableStringAdapter.toJson(writer, value_._answerb)
        writer.name("answerc")
        nullableStringAdapter.toJson(writer, value_._answerc)
        writer.name("answerd")
        nullableStringAdapter.toJson(writer, value_._answerd)
        writer.name("answere")
        nullableStringAdapter.toJson(writer, value_._answere)
        writer.endObject()
    }
}
