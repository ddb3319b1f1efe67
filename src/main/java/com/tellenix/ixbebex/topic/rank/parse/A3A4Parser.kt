/*
 * Types A3/A4 topics as single choice (0) when the answer has at most one character, and as
 * multiple choice (1) otherwise.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class A3A4Parser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return computeTypeByLength(topic)
    }

    override fun getName(): String {
        return "A3/A4题"
    }
}
