/*
 * Holds a user's topic detail as parsed by Gson: a start and end date, an optional recommended
 * product, six numeric analysis values and optional suggestion strings. Some JSON keys differ from
 * the Kotlin names: sixList fills analysis, recommendSuggesstPrice fills recommend, and adpic
 * fills imageUrl. Product turns one raw questionType string into three flags.
 */
package com.tellenix.ixbebex.topic.mytopic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyTopicDetail(
        @SerializedName("endDate")
        val endDate: String?,
        @SerializedName("recommendSuggesstPrice")
        val recommend: Product?,
        @SerializedName("sixList")
        val analysis: Analysis,
        @SerializedName("startDate")
        val startDate: String?,
        @SerializedName("suggestList")
        val suggestList: List<String>?
) {
    /**
     * Every metric is a Float, so a JSON count such as 3 arrives as 3.0f.
     */
    @Keep
    data class Analysis(
            @SerializedName("testBrushQuestions")
            val testBrushQuestions: Float,
            @SerializedName("testCorrectRate")
            val testCorrectRate: Float,
            @SerializedName("userBrushQuestionsDay")
            val userBrushQuestionsDay: Float,
            @SerializedName("userExaminationCount")
            val userExaminationCount: Float,
            @SerializedName("userAvgFraction")
            val userAvgFraction: Float,
            @SerializedName("userExaminationIsFinish")
            val userExaminationIsFinish: Float
    )

    @Keep
    data class Product(
            @SerializedName("adpic")
            val imageUrl: String?,
            @SerializedName("clickNum")
            val clickNum: Int,
            @SerializedName("crmMemo")
            val crmMemo: String,
            @SerializedName("discount")
            val discount: String,
            @SerializedName("ishot")
            val isHot: Boolean,
            @SerializedName("id")
            val id: Int,
            @SerializedName("memo")
            val memo: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("price")
            val price: Double,
            @SerializedName("status")
            val status: String,
            @SerializedName("questionType")
            val _questionType: String?,
            @SerializedName("recommendUrl")
            val recommendUrl: String?
    ) {

        /**
         * The three flags test for exact, case-sensitive strings, so at most one of them is true.
         * A null or unknown questionType leaves all three false.
         */
        val recommendAccurate: Boolean get() = _questionType == "noBrush"

        val recommendCourse: Boolean get() = _questionType == "recommendElse"

        /***
         * 推荐题库VIP
         */
        val recommendTopicVip: Boolean get() = _questionType == "noVip"
    }
}
