/*
 * Contract for topic types: call setTopic first, then read type, name, options and hint.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

interface TopicTypeContract {
    val type: Int
    val name: String
    fun setTopic(topic: Topic)
    fun getAnswerOptions(topic: Topic): List<String>
    fun getAnalysisHint(): String?
}
