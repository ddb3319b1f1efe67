/*
 * Copies a TopicEntity's user answer and modified flag onto a TopicDesc.
 */
package com.tellenix.ixbebex.topic.core

/**
 * 将用户产生的做题数据填充到{@link TopicDesc}
 */
fun TopicDesc.applyEntity(topicEntity: TopicEntity) {
    this.ansow = topicEntity.userAnswer
    this.isHasModify = topicEntity.isHasModify
}
