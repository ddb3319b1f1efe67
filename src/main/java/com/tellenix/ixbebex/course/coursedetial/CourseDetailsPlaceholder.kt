package com.tellenix.ixbebex.course.coursedetial

/**
 * 课程详情页占位符
 */
internal class CourseDetailsPlaceholder
