package com.tellenix.ixbebex.course.chapterdetail.courseware

import com.tellenix.ixbebex.live.courseware.Courseware

/**
 * Posted by CoursewareListAdapter when a row is tapped.
 */
data class CoursewareSelectedEvent(val courseware: Courseware) {
    override fun toString(): String = "ShowCourseWareMsg(courseware=$courseware)"
}
