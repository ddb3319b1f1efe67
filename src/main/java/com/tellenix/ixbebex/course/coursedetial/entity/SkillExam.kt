/*
 * Immutable pair of an integer code and integer authority, kept by @Keep.
 */
package com.tellenix.ixbebex.course.coursedetial.entity

import androidx.annotation.Keep

@Keep
data class SkillExam(
    val code:Int,
    val authority:Int
)
