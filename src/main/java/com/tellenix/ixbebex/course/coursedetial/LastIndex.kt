/*
 * Holds group, course and chapter positions together as a single position.
 */
package com.tellenix.ixbebex.course.coursedetial

class LastIndex(val lastGroupIndex: Int, val lastCourseIndex: Int, val lastChapterIndex: Int)
