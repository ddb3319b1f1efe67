/*
 * Logs the xh_topic_list_click analytics event with the current subject's standard parameters plus
 * two category levels and a chapter name.
 */
package com.tellenix.ixbebex.topic

import android.content.Context

import com.tellenix.contract.AppComponent
import com.tellenix.statistic.StatisticsHelper

import kotlin.jvm.JvmStatic

object TopicListStatistics {

    @JvmStatic
    fun trackTopicListClick(ctx: Context?, category1: String, category2: String, chapter: String) {
        val subjectId = AppComponent.obtain(ctx).appInfoBridge.getProductInfo().getSubjectType()
        val map = StatisticsHelper.buildSubjectParams(subjectId).apply {
            put("xh_category1",category1)
            put("xh_category2",category2)
            put("xh_chapter",chapter)
        }
        // The !! throws NullPointerException when ctx is null, so callers must pass a real
        // context.
        StatisticsHelper.getProvider().logEventWithParams(ctx!!, "xh_topic_list_click", map)
    }
}
