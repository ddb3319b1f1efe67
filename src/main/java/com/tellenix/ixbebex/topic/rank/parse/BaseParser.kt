/*
 * Holds the parsing logic the topic parsers share. prepare stores the topic and caches its type,
 * which the subclass's getType(topic) computes once. The cached type then decides the output: type
 * 2 gives no options and uses the analysis as the answer, type 3 gives the fixed true/false pair,
 * and other types take their options from the answer fields. prepare must run first, because the
 * other methods read the lateinit topic.
 */
package com.tellenix.ixbebex.topic.rank.parse

import android.text.TextUtils
import com.tellenix.ixbebex.topic.rank.HighFrequency

abstract class BaseParser : TopicParser {

    lateinit var topic: HighFrequency

    val optionList: MutableList<String> = mutableListOf("对", "错")

    /**
     * A value of -1 means the type is not computed yet. A second prepare call on the same instance
     * keeps the first topic's type.
     */
    var cachedType = -1

    override fun getType(): Int {
        if (cachedType == -1) {
            cachedType = getType(topic)
        }
        return cachedType
    }

    protected abstract fun getType(topic: HighFrequency): Int

    fun computeTypeByLength(topic: HighFrequency): Int {
        return if (topic.questionAnswer.length <= 1) 0 else 1
    }

    override fun getAnswerLabels(): List<String> {
        return mutableListOf<String>().apply {
            if (getType() == 2) {
                add(topic.analysis)
            } else {
                // 选项依次标为 A、B、C…，标号出现在答案中的选项即为正确答案
                var i = 0
                while (topic.questionAnswer.isNotEmpty() && i < topic.optionsList.size) {
                    // Code 65 is 'A', so index 0 maps to A and index 1 to B. For example, answer
                    // "AC" adds labels for options 0 and 2.
                    val label = (i + 65).toChar().toString()
                    if (topic.questionAnswer.contains(label)) {
                        add("$label : ${topic.optionsList[i]}")
                    }
                    i++
                }
            }
        }
            .toList()
    }

    override fun getKeywords(topic: HighFrequency): List<String> {
        return when (getType()) {
            2 -> listOf()
            3 -> optionList
            else -> collectTexts(topic)
        }
    }

    override fun prepare(topic: HighFrequency) {
        this.topic = topic
        // 提前计算并缓存题类型
        getType()
    }

    private fun addIfValid(list: MutableList<String>, s: String) {
        if (!isEmptyValue(s)) list.add(s)
    }

    private fun isEmptyValue(string: String): Boolean {
        return when {
            TextUtils.isEmpty(string) -> true
            TextUtils.equals(string, "none") -> true
            TextUtils.equals(string, "null") -> true
            // Also treats short values ending in ".none" as empty, for example ".none" or
            // "x.none", which are under seven characters.
            string.endsWith(".none") && string.length < 7 -> true
            else -> false
        }
    }

    private fun collectTexts(topic: HighFrequency): List<String> {
        val list = mutableListOf<String>()
        // Without a B field, the A field holds all options joined by "@", so "x@y" gives x and y.
        // These pieces skip the empty-value filter.
        if (topic.answerB.isEmpty()) {
            list.addAll(topic.answerA.split(Regex("@")).toTypedArray())
        } else {
            addIfValid(list, topic.answerA)
            addIfValid(list, topic.answerB)
            addIfValid(list, topic.answerC)
            addIfValid(list, topic.answerD)
            addIfValid(list, topic.answerE)
        }
        return list.toList()
    }
}
