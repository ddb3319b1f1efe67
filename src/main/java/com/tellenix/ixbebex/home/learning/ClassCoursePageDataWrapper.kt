/*
 * Bundles the home page's live-list result and my-course result into one value, each with its own
 * failure flag. Emptiness flags are computed once, when each nested wrapper is constructed from
 * its arguments.
 */
package com.tellenix.ixbebex.home.learning

import androidx.annotation.Keep
import com.tellenix.util.CommonUtils
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.MyCourse

/**
 * 主页数据包装类
 */
@Keep
data class ClassCoursePageDataWrapper(
    val liveListResult: LiveListWrapper,
    val myCourseResult: MyCourseWrapper
) {
    /**
     * 直播结果包装类
     */
    @Keep
    data class LiveListWrapper(
        val liveList: List<LiveItemData>,
        val defaultLiveList: List<LiveItemData>,
        val liveResultFailure: Boolean,
        val isNeedShowExpand: Boolean,
        val liveCount: Int
    ) {
        /**
         * True only when both the live list and the default list count as empty, so one non-empty
         * list makes it false.
         */
        val liveEmpty: Boolean = CommonUtils.isCollectionEmpty(liveList) && CommonUtils.isCollectionEmpty(defaultLiveList)
    }

    @Keep
    data class MyCourseWrapper(
        val myCourse: MyCourse?,
        val myCourseResultFailure: Boolean
    ) {
        /**
         * Empty only when both the paid and overdue lists are empty; a null myCourse passes null
         * into both checks.
         */
        val myCourseEmpty = CommonUtils.isCollectionEmpty(myCourse?.isPayList) && CommonUtils.isCollectionEmpty(myCourse?.overdueList)
        val overdueCourseEmpty = CommonUtils.isCollectionEmpty(myCourse?.overdueList)
    }
}
