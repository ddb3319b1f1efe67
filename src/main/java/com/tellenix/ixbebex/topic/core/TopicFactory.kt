/*
 * Builds a TopicEntity from a raw Topic, its optional extension, its saved answer and its group,
 * all on the IO dispatcher. The question type selects a TopicType handler. That handler is given
 * the topic first and then supplies the options, the display name, the UI type and an optional
 * analysis hint. Sub-questions in questionDetailList are assembled recursively in the same way.
 * Each one is paired by position with a TopicDesc from the group.
 */
package com.tellenix.ixbebex.topic.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.topic.type.A34TopicType
import app.topic.type.AnalysisTopicType
import app.topic.type.BriefAnalysisTopicType
import app.topic.type.JudgeTopicType
import app.topic.type.MatchTopicType
import app.topic.type.MultiChoiceTopicType
import app.topic.type.ParsedAnalysisTopicType
import app.topic.type.SingleChoiceTopicType
import app.topic.type.TopicTextDecoder
import app.topic.type.TopicType

object TopicFactory {

    /**
     * Returns a new handler instance on every call. The when is an expression with no else branch,
     * so a new TopicType value must get a branch here before the code compiles.
     */
    private fun createHandlerFor(topicType: TopicEntity.TopicType): TopicType {
        return when (topicType) {
            TopicEntity.TopicType.MaterialAnalysis -> ParsedAnalysisTopicType()
            TopicEntity.TopicType.Analysis -> AnalysisTopicType()
            TopicEntity.TopicType.Cooperate -> MatchTopicType()
            TopicEntity.TopicType.MultipleChoices -> MultiChoiceTopicType()
            TopicEntity.TopicType.SingleChoice -> SingleChoiceTopicType()
            TopicEntity.TopicType.A3A4 -> A34TopicType()
            TopicEntity.TopicType.TrueOrFalse -> JudgeTopicType()
            TopicEntity.TopicType.Mix -> BriefAnalysisTopicType()
        }
    }

    /**
     * 组装出TopicEntity
     */
    suspend fun assembleTopic(
        sortedIndex: Int,
        topic: Topic,
        extension: TopicExtension?,
        topicDesc: TopicDesc?,
        topicGroup: TopicGroup?
    ): TopicEntity = withContext(Dispatchers.IO) {

        val converter = TopicEntity(sortedIndex, topic.questionType)

        // Ids that are not numeric fall back to 0; for example, "12a" and "" both give 0.
        val subQuestionId = topic.questionBId.toIntOrNull() ?: 0
        val originalTopicType = TopicEntity.TopicType.convert2TopicType(topic.questionType)

        converter.sortedIndex = sortedIndex
        converter.questionId = topic.questionId.toIntOrNull() ?: 0
        converter.subQuestionId = subQuestionId
        converter.originalTopicType = originalTopicType
        converter.chapterId = topic.charpterId.toIntOrNull() ?: 0
        converter.testId = topic.testId

        //将所有题目的html排版解析放在后台线程
        converter.testSubject = TopicTextDecoder.decode(topic.testSubject)
        converter.commonSubject = TopicTextDecoder.decode(topic.commonTestSubject)
        converter.rightAnswer = topic.questionAnswer
        converter.analysis = TopicTextDecoder.decode(topic.analysis)
        // A topic with no saved desc gets an empty user answer.
        converter.userAnswer = topicDesc?.ansow ?: ""
        converter.audioId = topic.audioId
        converter.gifUrl = topic.gifUrl
        converter.feedId = topic.feedId

        // Each assembly creates its own handler, so state set by setTopic never carries over from
        // another topic.
        val topicType = createHandlerFor(originalTopicType)
        //提前把原始question设置下
        topicType.setTopic(topic)
        //解析选项
        converter.options.addAll(topicType.getAnswerOptions(topic))
        converter.topicTypeDesc = topicType.name
        converter.uiType = topicType.type

        // A non-empty hint replaces questionAnswer as the right answer, while a null or empty hint
        // keeps the original.
        val analysisHint = topicType.getAnalysisHint()
        if (!analysisHint.isNullOrEmpty()) {
            converter.rightAnswer = analysisHint
        }

        converter.extension = extension

        // A topic with no sub-questions returns here, with groupTopicEntities left as the
        // constructor created it.
        if (topic.questionDetailList.isEmpty()) return@withContext converter

        //子问题
        converter.groupTopicEntities.clear()
        topic.questionDetailList.forEachIndexed { index, it ->
            val topicDescQ = topicGroup?.topicDescList?.getOrNull(index)
            // The position within the parent becomes the sortedIndex. A null group is passed down,
            // so sub-questions nested deeper never receive saved descs.
            val questionEntity = assembleTopic(index, it, extension, topicDescQ, null)

            converter.groupTopicEntities.add(questionEntity)
        }
        converter
    }


}
