/*
 * Reads and writes OnlineMsg as a JSON object with Moshi. fromJson walks the object's keys, fills
 * one local per field and builds OnlineMsg only after endObject, so key order in the input does
 * not matter. The required strings fail on an explicit null or when absent, while msg may be null
 * or missing. toJson writes all four keys in a fixed order.
 */
package com.hyphenate.chat.section.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OnlineMsgJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnlineMsg>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imFrom", "imTimestamp", "msg",
        "msgId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "from")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "msg")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OnlineMsg").append(')')
    }

    override fun fromJson(reader: JsonReader): OnlineMsg {
        var from: String? = null
        var timestamp: String? = null
        var msg: String? = null
        var msgId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    from = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once; a duplicate key
                    // simply overwrites the earlier value.
                    if (from == null) throw Util.unexpectedNull("from", "imFrom", reader)
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader)
                    if (timestamp == null) throw Util.unexpectedNull("timestamp", "imTimestamp",
                        reader)
                }
                2 -> msg = nullableStringAdapter.fromJson(reader)
                3 -> {
                    msgId = stringAdapter.fromJson(reader)
                    if (msgId == null) throw Util.unexpectedNull("msgId", "msgId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object has been read; for
        // example, {"imFrom":"a","msgId":"1"} fails for timestamp.
        return OnlineMsg(
            from = from ?: throw Util.missingProperty("from", "imFrom", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "imTimestamp", reader),
            msg = msg,
            msgId = msgId ?: throw Util.missingProperty("msgId", "msgId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineMsg?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imFrom")
        stringAdapter.toJson(writer, value.from)
        writer.name("imTimestamp")
        stringAdapter.toJson(writer, value.timestamp)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value.msg)
        writer.name("msgId")
        stringAdapter.toJson(writer, value.msgId)
        writer.endObject()
    }
}
