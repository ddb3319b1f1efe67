/*
 * Types every multiple-choice topic as 1, so every option whose letter appears in the answer
 * becomes a label.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class MultipleChoiceParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return 1;
    }

    override fun getName(): String { // 0 单项选择 1多选题 2 主观题
        return "多选题"
    }
}
