/*
 * Holds one chapter for display with its unit wrappers, rounded progress and VIP and
 * latest-chapter flags.
 */
package com.tellenix.ixbebex.topic.nomination

/**
 * @param isVip     是否开通星榜题名
 * @param lastOne   是否是最近一次做的章节
 */
data class StarNominationWrapper(
    val chapter: StarNomination.Chapter,
    val units: List<UnitWrapper>,
    val progress: Float,
    val lastOne: Boolean,
    val isVip: Boolean,
) {
    /**
     * Total of the wrapped units' question counts.
     */
    val questionCount: Int = units.sumOf { it.unit.questionCount }

    /**
     * @param lastOne 是否是最近一次做的单元
     */
    data class UnitWrapper(
        val unit: StarNomination.Unit,
        val position: Int,
        val lastOne: Boolean,
    )
}
