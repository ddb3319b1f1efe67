/*
 * Converts NewsDetail to and from JSON through Moshi. fromJson() walks the object once, matches
 * each name to an index in options, and holds each field in a nullable local until the object
 * ends. It then builds NewsDetail. The id, title, url and comments keys must be present and
 * non-null, feedId may be missing or null, and unknown keys are skipped. toJson() writes all five
 * keys in a fixed order.
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class NewsDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NewsDetail>() {
    /**
     * A name's position in this list is its branch number in fromJson, so reordering the list
     * means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "url",
        "comments",
        "feedId"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This one adapter reads and writes both title and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val commentCountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commentCount")
    private val feedIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "feedId")

    override fun fromJson(reader: JsonReader): NewsDetail {
        var id: Long? = null
        var title: String? = null
        var url: String? = null
        var commentCount: Int? = null
        var feedId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> id =
                    idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

                // The JSON key comments fills commentCount, and the error message names both.
                3 -> commentCount = commentCountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("commentCount", "comments", reader)

                // There is no null check here, so an explicit null leaves feedId null, the same as
                // when it is absent.
                4 -> feedId = feedIdAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty, unlike the unexpectedNull thrown above
        // for an explicit null. If a key repeats, its last value wins.
        return NewsDetail(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            commentCount = commentCount ?: throw Util.missingProperty("commentCount", "comments", reader),
            feedId = feedId
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("comments")
        commentCountAdapter.toJson(writer, value.commentCount)
        writer.name("feedId")
        feedIdAdapter.toJson(writer, value.feedId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("NewsDetail").append(')')
            .toString()
    }
}
