/*
 * Topic type that always reports code 0, the single-answer case.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class SingleChoiceTopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        return 0
    }

    override val name: String get() = "最佳选择题"
}
