/*
 * Posted on EventBus when a list row is tapped, carrying the selected Courseware.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import com.tellenix.bokecc_live_new.courseware.Courseware

data class CoursewareSelectedEvent(val courseware: Courseware) {
    override fun toString(): String = "ShowCourseWareMsg(courseware=$courseware)"
}
