/*
 * Bundles the processed result of a favorites or notes load, holding one total per category next
 * to the category tree it was counted from. The two getters return the constructor lists unchanged
 * under other names.
 */
package com.tellenix.ixbebex.topic.collection

import com.tellenix.ixbebex.topic.TopicTypeCategory

/**
 * 处理过的收藏与笔记
 * @property topicTypeCategoryList List<TopicTypeCategory>
 * @property topicList List<CollAndNote.TopicCategory>
 */
data class CollAndNoteWrapper(
        val topicTypeCategoryList : List<TopicTypeCategory> ,
        val topicList : List<CollAndNote.TopicCategory>
) {

    val topicCategories: List<CollAndNote.TopicCategory>
        get() {
            return topicList
        }

    val topicTypeCategories: List<TopicTypeCategory>
        get() {
            return topicTypeCategoryList
        }

}
