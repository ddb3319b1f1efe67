/*
 * Pairs the per-category totals with the count-filled category tree for display.
 */
package com.tellenix.ixbebex.topic.wrong

import com.tellenix.ixbebex.topic.TopicTypeCategory

data class TopicWrongWrapper(val topicTypeCategoryList: List<TopicTypeCategory>,
                             val topicList: List<TopicWrong.TopicCategory>)
