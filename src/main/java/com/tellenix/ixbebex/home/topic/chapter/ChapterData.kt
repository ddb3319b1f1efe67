package com.tellenix.ixbebex.home.topic.chapter

/**
 * isVip becomes the adapter's sharing flag. The chapters list order is the group order on screen.
 * isVip is false whenever the response leaves it null.
 */
data class ChapterData(val isVip: Boolean, val chapters: List<ChapterWrapper>)
