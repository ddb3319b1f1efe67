package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

/**
 * BaseParser expects prepare to run first, because the other methods read the topic it stores.
 */
interface TopicParser {

    /**
     * 题类型
     * 返回 0 为单选题
     *     1 为多选题
     *     返回 2 为主观题
     * 返回 3 为判断题
     */
    fun getType(): Int

    /**
     * 题名称
     */
    fun getName(): String

    /**
     * 获得选项的列表
     */
    fun getKeywords(topic: HighFrequency): List<String>

    /**
     * 获得答案的列表
     */
    fun getAnswerLabels(): List<String>

    /**
     * 前置操作
     */
    fun prepare(topic: HighFrequency)


}
