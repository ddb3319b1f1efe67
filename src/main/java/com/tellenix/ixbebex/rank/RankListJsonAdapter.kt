/*
 * Reads and writes RankList objects as JSON for Moshi. fromJson walks one object and matches keys
 * through the options table, so indexes 0, 1 and 2 select limit50Ranking, limitUserRanking and
 * isProductTypeRanking, and any other key is skipped. The RankList is built only after the closing
 * brace has been consumed. toJson writes the same three keys, so output from this adapter reads
 * back with matching names.
 */
package com.tellenix.ixbebex.rank

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [RankList] 的 Moshi Adapter。
 */
class RankListJsonAdapter(moshi: Moshi) : JsonAdapter<RankList>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "limit50Ranking",
        "limitUserRanking",
        "isProductTypeRanking"
    )

    /**
     * A single list adapter serves both actor lists, since both hold RankList.Actor.
     */
    private val rankListAdapter: JsonAdapter<List<RankList.Actor>> =
        moshi.adapter<List<RankList.Actor>>(
            Types.newParameterizedType(List::class.java, RankList.Actor::class.java),
            emptySet(),
            "rankList"
        )

    private val enableAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enable")

    override fun fromJson(reader: JsonReader): RankList {
        var rankList: List<RankList.Actor>? = null
        var extraList: List<RankList.Actor>? = null
        // Either list stays null when its key is absent, but the flag is required. An explicit
        // JSON null throws at once, and a missing key throws after endObject.
        var enable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rankList = rankListAdapter.fromJson(reader)
                1 -> extraList = rankListAdapter.fromJson(reader)
                2 -> enable = enableAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enable", "isProductTypeRanking", reader)
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the next hasNext
                    // starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankList(
            rankList = rankList,
            extraList = extraList,
            enable = enable ?: throw Util.missingProperty(
                "enable",
                "isProductTypeRanking",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: RankList?) {
        // A null RankList cannot be written here; a caller that needs null output must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit50Ranking")
        rankListAdapter.toJson(writer, value.rankList)
        writer.name("limitUserRanking")
        rankListAdapter.toJson(writer, value.extraList)
        writer.name("isProductTypeRanking")
        enableAdapter.toJson(writer, value.enable)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming RankList, built in a buffer sized 30.
     */
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("RankList").append(')')
        return sb.toString()
    }
}
