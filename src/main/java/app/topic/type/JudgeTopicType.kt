/*
 * Topic type that always reports code 3, the true/false case.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class JudgeTopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        return 3
    }

    override val name: String get() = "判断题"
}
