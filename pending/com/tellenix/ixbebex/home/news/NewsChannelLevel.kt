package com.tellenix.ixbebex.home.news

/**
 * Channel levels, declared in order from LevelTop down to LevelTwo.
 */
internal enum class NewsChannelLevel {
    LevelTop, LevelOne, LevelTwo
}
