package com.tellenix.ixbebex.topic.mytopic

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 收藏、错题和笔记的数量数据类
 *
 * @property wrongCount 错题总数量，对应 JSON 中的 wrongTotalCount 字段
 * @property collectionCount 收藏总数量，对应 JSON 中的 favoriteTotalCount 字段
 * @property noteCount 笔记总数量，对应 JSON 中的 noteTotalCount 字段
 *
 * @see Keep 注解确保在混淆配置中保留此类
 */
@Keep
data class Counts(
    /**
     * 错题总数量
     * JSON 字段名：wrongTotalCount
     */
    @SerializedName("wrongTotalCount")
    val wrongCount: Int,

    /**
     * 收藏总数量
     * JSON 字段名：favoriteTotalCount
     */
    @SerializedName("favoriteTotalCount")
    val collectionCount: Int,

    /**
     * 笔记总数量
     * JSON 字段名：noteTotalCount
     */
    @SerializedName("noteTotalCount")
    val noteCount: Int
)
