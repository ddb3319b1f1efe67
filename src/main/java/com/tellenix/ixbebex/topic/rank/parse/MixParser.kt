/*
 * Types every mixed topic as multiple choice (1), so its options come from the answer fields.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class MixParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return 1;
    }

    override fun getName(): String {
        return "分析题"
    }
}
