/*
 * Base for the topic types: each subclass supplies computeType, and this class caches the result
 * and derives the answer options and analysis hint from it. setTopic must run first, since it
 * stores the topic and computes the type at once. The options are built from the decoded answer
 * fields of the topic passed to getAnswerOptions.
 */
package app.topic.type

import com.tellenix.ixbebex.topic.core.Topic

abstract class TopicType : TopicTypeContract {
    /**
     * -1 marks the type as not yet computed; once set, later setTopic calls keep the first value.
     */
    private var cachedType: Int = -1
    private lateinit var topic: Topic

    companion object {
        private val optionPrefixes = listOf(" 对", " 错")
        private const val analysisLabel = "见解析"
    }

    // 0: single answer, 1: multiple answers, 2: analysis, 3: true/false
    override val type: Int
        get() {
            // Reading this before setTopic throws, because topic is lateinit.
            if (cachedType == -1) {
                cachedType = computeType(topic)
            }
            return cachedType
        }

    abstract fun computeType(topic: Topic): Int

    override fun getAnalysisHint(): String? {
        return if (type == 2) analysisLabel else null
    }

    /**
     * For example, answer "B" gives 0, "ACD" gives 1 and an empty answer gives 0.
     */
    fun typeByLength(topic: Topic): Int {
        return if (topic.questionAnswer.length <= 1) {
            0
        } else {
            1
        }
    }

    override fun setTopic(topic: Topic) {
        this.topic = topic
        // Reading the property forces computeType now, while the stored topic is current.
        type
    }

    /**
     * The type comes from the stored topic, but the options come from the argument.
     */
    override fun getAnswerOptions(topic: Topic): List<String> {
        return when (type) {
            2 -> emptyList()
            3 -> optionPrefixes
            0,
            1 -> collectAnswers(topic)
            else -> collectAnswers(topic)
        }
    }

    private fun addIfNotBlank(list: MutableList<String>, s: String) {
        if (!isBlankAnswer(s)) list.add(s)
    }

    private fun collectAnswers(topic: Topic): List<String> {
        val answers = mutableListOf<String>()
        // When B decodes empty, A holds all options joined by "@", so "x@y" gives [x, y]; this
        // branch does not filter blanks.
        if (TopicTextDecoder.decode(topic.answerB).isEmpty()) {
            answers.addAll(TopicTextDecoder.decode(topic.answerA).split("@"))
        } else {
            addIfNotBlank(answers, TopicTextDecoder.decode(topic.answerA))
            addIfNotBlank(answers, TopicTextDecoder.decode(topic.answerB))
            addIfNotBlank(answers, TopicTextDecoder.decode(topic.answerC))
            addIfNotBlank(answers, TopicTextDecoder.decode(topic.answerD))
            addIfNotBlank(answers, TopicTextDecoder.decode(topic.answerE))
        }
        return answers.toList()
    }

    private fun isBlankAnswer(string: String): Boolean {
        return when {
            string.isEmpty() -> true
            string == "none" -> true
            string == "null" -> true
            // For example, "A.none" (6 characters) counts as blank, but "AB.none" (7) is kept.
            string.endsWith(".none") && string.length < 7 -> true
            else -> false
        }
    }
}
