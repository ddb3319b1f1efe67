package com.tellenix.ixbebex.topic.core

/**
 * 题目作答页生命周期相关的事件
 */
object TopicPageEvents {

    /**
     * 题目页销毁事件
     */
    const val topicPageDestroy: String = "topic_page_destroy"
}
