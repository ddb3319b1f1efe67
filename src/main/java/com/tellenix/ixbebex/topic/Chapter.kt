/*
 * Gson models for a chapter listing: a VIP flag plus chapters, each holding nested units with
 * question counts and free-correct values. @Keep and @SerializedName tie the fields to the JSON
 * keys, including the "charpter" spelling, so changing those key strings stops the fields from
 * being filled.
 */
package com.tellenix.ixbebex.topic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 章节bean
 */
@Keep
data class Chapter(
    @SerializedName("charpterList")
    val chapters: List<ChapterItem>?,
    @SerializedName("isVip")
    val isVip: Boolean
) {

    @Keep
    data class ChapterItem(
        @SerializedName("charpterId")
        val id: Int,
        @SerializedName("charpterName")
        val name: String,
        @SerializedName("charpterChildrenList")
        val units: List<Unit>?,
        @SerializedName("freeCorrect")
        val freeCorrect: Float = 0.0f,
        @SerializedName("charpterShare")
        val share: Boolean,
        @SerializedName("role")
        val role: String
    ) {

        /**
         * True only when the chapter is not shared and role equals the string "2".
         */
        val needShare: Boolean get() = !share && role == "2"

        override fun toString(): String {
            return "Chapter(id=$id, name=$name, units=$units, freeCorrect=$freeCorrect, share=$share, role=$role)"
        }

    }

    /**
     * Inside Chapter, the name Unit refers to this class rather than kotlin.Unit, and this is the
     * type that ChapterItem.units holds.
     */
    @Keep
    data class Unit(
        @SerializedName("charpterId")
        val id: Int,
        @SerializedName("charpterName")
        val name: String,
        @SerializedName("childrenCount")
        val questionCount: Int = 0,
        @SerializedName("freeCorrect")
        val freeCorrect: Float = 0.0f
    )

}
