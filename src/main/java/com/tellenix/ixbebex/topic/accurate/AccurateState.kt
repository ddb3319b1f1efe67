/*
 * The two screens the fragment can show: an exam list, or a product's intro and purchase panel.
 */
package com.tellenix.ixbebex.topic.accurate

import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.TopicProduct

sealed class AccurateState {
    class ExamsState(val exams: List<ExamWrapper>) : AccurateState()
    class ProductState(val product: TopicProduct) : AccurateState()
}
