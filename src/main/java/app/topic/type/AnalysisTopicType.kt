/*
 * Topic type that always reports code 2, the analysis case.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class AnalysisTopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        return 2
    }

    override val name: String get() = "分析题"
}
