/*
 * Types every single-choice topic as 0, so its options and answer labels come from BaseParser's
 * choice path.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class SingleChoiceParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return 0
    }

    override fun getName(): String { // 0 单项选择 1多选题 2 主观题
        return "单选题"
    }
}
