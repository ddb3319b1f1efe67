/*
 * Topic type that infers its code from the subject text and falls back on answer length.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

class ParsedAnalysisTopicType : TopicType() {
    override fun computeType(topic: Topic): Int {
        val testSubject = topic.testSubject
        // Keeps the text up to the last ")". With no ")", lastIndexOf gives -1, the cut is empty
        // and length decides. For example, "(简单分析题)abc" becomes "(简单分析题)", which gives 2.
        val trimmedSubjectString = testSubject.substring(0, testSubject.lastIndexOf(")") + 1)
        return if (trimmedSubjectString.contains("简单") || trimmedSubjectString.contains("分析")) {
            2
        } else if (trimmedSubjectString.contains("判断")) {
            3
        } else {
            typeByLength(topic)
        }
    }

    override val name: String get() = "分析题"
}
