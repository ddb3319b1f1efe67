/*
 * Exam-countdown reply whose isSuccess is true only when code equals "000", so a null code counts
 * as failure.
 */
package com.tellenix.ixbebex.home.topic

import androidx.annotation.Keep

@Keep
data class ExamRemaining(
    val msg: String? = null,
    val code: String? = null,
    // 考试剩余天数
    val days: Int = 0,
    val url: String? = null,
    val info: String? = null
) {
    val isSuccess: Boolean
        get() = code == "000"
}
