/*
 * Types cooperate topics by answer length: single choice (0) for at most one character, multiple
 * choice (1) otherwise.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class CooperateParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return computeTypeByLength(topic)
    }

    override fun getName(): String {
        return "配伍题"
    }
}
