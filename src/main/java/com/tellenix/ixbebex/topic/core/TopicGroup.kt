/*
 * Holds the topics that share one questionId and questionType; equality and hashing use only those
 * two fields, ignoring topicDescList and modified.
 */
package com.tellenix.ixbebex.topic.core

data class TopicGroup(val questionId: String, val questionType: String, val topicDescList: List<TopicDesc>) {
    val groupKey: String
        get() = questionId + questionType

    /**
     * Declared outside the constructor, so copy() and the generated toString leave it out.
     */
    var modified = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TopicGroup

        if (questionId != other.questionId) return false
        if (questionType != other.questionType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = questionId.hashCode()
        result = 31 * result + questionType.hashCode()
        return result
    }
}
