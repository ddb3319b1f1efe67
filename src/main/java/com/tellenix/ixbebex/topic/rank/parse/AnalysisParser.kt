/*
 * Types every analysis topic as subjective (2), so its only answer label is the topic's analysis
 * text.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class AnalysisParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return 2;
    }

    override fun getName(): String { // 0 单项选择 1多选题 2 主观题
        return "分析题"
    }
}
