/*
 * Nested data classes describe a course detail: a price header plus year groups of courses, each
 * holding chapters of videos.
 */
package com.tellenix.ixbebex.course.coursedetial.entity

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming or removing these classes and their fields.
 */
@Keep
data class CourseDetail(val cmsProductPrice: CmsProductPrice, val tableListMap: List<CourseGroup>) {
    @Keep
    data class CmsProductPrice(val memo: String, val name: String)

    @Keep
    data class CourseGroup(val tableList: List<Course>, val years: String)

    @Keep
    data class Course(
        val chapters: List<Chapter>,
        val classId: Int,
        val className: String,
        val description: String,
        val hasLive: Int,
        val status: Boolean,
        val year: String,
        val msg: String = "",
        var isLast: Boolean = false,
    )

    @Keep
    data class Chapter(
        val chapterId: Int,
        val title: String,
        val videos: List<Video>,
        @Transient
        var lastVideoIndex: Int = -1,
        var isLast: Boolean = false
    )

    @Keep
    data class Video(val polyvId: String)
}
