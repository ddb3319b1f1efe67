/*
 * Types every true/false topic as 3, so its options are BaseParser's fixed true/false pair.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.rank.HighFrequency

class TrueOrFalseParser : BaseParser() {
    override fun getType(topic: HighFrequency): Int {
        return 3
    }

    override fun getName(): String {
        return "判断题"
    }
}
