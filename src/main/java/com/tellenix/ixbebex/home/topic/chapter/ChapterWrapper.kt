/*
 * Pairs server chapter and unit data with the computed practice position, progress and
 * last-practiced flags used by the list rows.
 */
package com.tellenix.ixbebex.home.topic.chapter

import com.tellenix.ixbebex.topic.Chapter

data class ChapterWrapper(
    val chapter: Chapter.ChapterItem,
    val units: List<UnitWrapper>,
    val progress: Float,
    val lastOne: Boolean,
) {
    data class UnitWrapper(val unit:Chapter.Unit,val position:Int, val lastOne:Boolean)
}
