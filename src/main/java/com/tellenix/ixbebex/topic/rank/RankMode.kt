/*
 * Holds the two rank mode constants, 1 and 2.
 */
package com.tellenix.ixbebex.topic.rank

/**
 * 排行类
 */
object RankMode {
    const val MODE_FIRST = 1
    const val MODE_SECOND = 2
}
