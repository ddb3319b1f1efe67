/*
 * Defines three fixed levels, with ordinals 0 to 2 in declared order.
 */
package com.tellenix.ixbebex.home.news

enum class NewsChannelLevel {
    LevelTop, LevelOne, LevelTwo
}
