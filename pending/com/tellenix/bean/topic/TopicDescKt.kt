/*
 * Copies the user's answer and modified flag from a TopicEntity onto TopicDesc.
 */
@file:JvmName("TopicDescKt")

package com.tellenix.bean.topic

import com.tellenix.bean.TopicEntity

fun TopicDesc.copyUserAnswer(topicEntity: TopicEntity) {
    ansow = topicEntity.userAnswer
    isHasModify = topicEntity.isHasModify
}
