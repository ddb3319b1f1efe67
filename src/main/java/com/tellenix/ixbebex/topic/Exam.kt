package com.tellenix.ixbebex.topic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 试题列表的实体类
 */
@JsonClass(generateAdapter = true)
@Keep
data class Exam(
    @SerializedName("charpterList")
    @Json(name="charpterList")
    val chapters: List<PaperGroup>?
){

    /**
     * 考试分组
     *
     * @property [id] 分组的id
     * @property [name] 组名
     * @property [units] 试卷组中包含的试题，每个试题就像是一个独立的试卷
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class PaperGroup(
        @SerializedName("charpterId")
        @Json(name = "charpterId")
        val id: Int,
        @SerializedName("charpterName")
        @Json(name = "charpterName")
        val name: String,
        @SerializedName("charpterChildrenList")
        @Json(name = "charpterChildrenList")
        val units: List<Paper>?
    )

    /**
     * 试题的实体类
     *
     * @property [id] 试题的id
     * @property [name] 试题的名称
     * @property [questionCount] 试题下的题目的个数
     * @property [userMaxCorrect] 用户最高得分
     * @property [hardness] 题的难度信息
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Paper(
        @SerializedName("charpterId")
        @Json(name = "charpterId")
        val id: Int,
        @SerializedName("charpterName")
        @Json(name = "charpterName")
        val name: String,
        @SerializedName("childrenCount")
        @Json(name = "childrenCount")
        val questionCount: Int = 0,
        @SerializedName("userMaxCorrect")
        @Json(name="userMaxCorrect")
        val userMaxCorrect: Int = 0,
        @SerializedName("hardness")
        @Json(name="hardness")
        val hardness: Float = 0f
    ): Serializable

}
