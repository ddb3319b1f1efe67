/*
 * Holds two lists of MyCourseItemData, isPayList and overdueList.
 */
package com.tellenix.ixbebex.home.learning.entity

import androidx.annotation.Keep

@Keep
data class MyCourse(
  val isPayList: List<MyCourseItemData>,
  val overdueList: List<MyCourseItemData>
)
