/*
 * Types material-analysis topics from the part of testSubject up to the first ")": 2 if it
 * contains "简单" or "分析", 3 if it contains "判断", and by answer length otherwise.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class MaterialAnalysisParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        val substring = topic.testSubject.let {
            // When there is no ")", indexOf returns -1, so the prefix is empty and the length rule
            // applies.
            it.substring(0, it.indexOf(")") + 1)
        }
        return when {
            substring.contains("简单") || substring.contains("分析") -> {
                2
            }

            substring.contains("判断") -> {
                3
            }

            else -> {
                computeTypeByLength(topic)
            }
        }
    }

    override fun getName(): String {
        return "分析题"
    }

}
