/*
 * Declares a log tag string that only code in this file can see.
 */
package com.tellenix.ixbebex.course.coursedetial

private const val TAG = "CourseDetailsViewModel"
