/*
 * Topic type whose code is 0 for a one-character answer, otherwise 1.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class A34TopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        return typeByLength(topic)
    }

    override val name: String get() = "A3/A4题"
}
