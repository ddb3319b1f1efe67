package com.tellenix.ixbebex.home.topic.chapter

/**
 * isVip is false whenever the response leaves it null.
 */
data class ChapterData( val isVip:Boolean,val chapters: List<ChapterWrapper>)
