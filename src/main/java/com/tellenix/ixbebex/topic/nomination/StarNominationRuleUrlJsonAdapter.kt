/*
 * Reads and writes StarNominationRuleUrl as a JSON object with one required string key, url, and
 * hands the string itself to the adapter the Moshi instance supplies. fromJson loops over the
 * keys, keeps the last url it sees and skips every other key. It builds the object only after the
 * closing brace, so an absent key and an explicit null both fail with an exception. toJson always
 * writes exactly that one key.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class StarNominationRuleUrlJsonAdapter(moshi: Moshi) : JsonAdapter<StarNominationRuleUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): StarNominationRuleUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, before any later keys are read.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StarNominationRuleUrl(
                url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StarNominationRuleUrl?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(43)
            .append("GeneratedJsonAdapter(").append("StarNominationRuleUrl").append(')')
            .toString()
}
