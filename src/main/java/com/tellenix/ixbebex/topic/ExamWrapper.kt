/*
 * Pairs a paper group and each of its papers with a most-recently-finished flag.
 */
package com.tellenix.ixbebex.topic

data class ExamWrapper(
    val paperGroup: Exam.PaperGroup,
    val papers: List<PaperWrapper>,
    val lastOne: Boolean
) {
    data class PaperWrapper(
        val paper: Exam.Paper,
        val lastOne: Boolean
    )

}
