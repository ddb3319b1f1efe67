/*
 * Topic type that always reports code 1, the multiple-answer case.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class MultiChoiceTopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        return 1
    }

    override val name: String get() = "多项选择题"
}
