/*
 * Page-level contract for a topic-answering screen. It extends ITopicPageHost and redeclares
 * several of its getters, then adds navigation, submission, record and answer saving, loading
 * state, refresh and change notification.
 */
package com.tellenix.ixbebex.topic.core

import com.tellenix.ixbebex.topic.core.record.DoTopicInfo

interface TopicPageView : ITopicPageHost {
    /**
     * 获取当前ViewPage的题目对应的{@link TopicModePerformer}
     */
    override fun getPerformer(): TopicModePerformer

    /**
     * 跳转到对应的position
     * @param position 指定的位置
     * @param smartScroll true表示如果距离很远，瞬间移动过去
     */
    fun setPosition(position: Int, smartScroll: Boolean)

    fun submit(isDirectSubmit: Boolean, successCallback: Runnable?)

    override fun getState(): Any

    override fun isFinished(): Boolean

    /**
     * Both saveRecord and saveAnswer pair a type enum with a free-form String payload whose format
     * the implementation defines.
     */
    fun saveRecord(type: ChapterRecordType, payload: String)

    fun setLoading(loading: Boolean)

    override fun getDoTopicInfo(): DoTopicInfo?

    fun refresh()

    override fun getTextSize(): Float

    /**
     * 结束做题
     */
    fun finish2()

    /**
     * 获取所有的题目
     */
    override fun getTopicDescs(): List<TopicDesc>

    override fun getCurrentPosition(): Int

    /**
     * Replaces the entity shown at a position; the int flag is passed through to the
     * implementation unchanged.
     */
    override fun updateTopic(position: Int, topic: TopicEntity, flag: Int)

    fun notifyDataChanged()

    fun runWhenReady(task: Runnable?)

    fun saveAnswer(answerType: TopicAnswerType, payload: String)

    override fun getTopicGroups(): List<TopicGroup>

    /**
     * 显示答案
     */
    fun setShowAnswerType(type: TopicModePerformer.ShowAnswerType)

}
