/*
 * Pairs a list position with a flag that says whether to scroll.
 */
package com.tellenix.ixbebex.course.coursedetial

data class ListIndex(val index: Int, val autoRoll: Boolean)
