/*
 * Lists the question-bank modes, each pairing a numeric code and a display title with the answer
 * type and chapter-record type used for that mode. The codes do not follow declaration order
 * (Conquer is 10, PaperMock 17, SkillMock 18), so ordinal never equals the code.
 */
package com.tellenix.ixbebex.topic

import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.TopicAnswerType

/**
 * 题库类型
 */
enum class TikuType(private val value: Int, val title: String, val answerType: TopicAnswerType, val chapterRecordType: ChapterRecordType) {

    ChapterPractice(1, "章节练习", TopicAnswerType.PRACTICE, ChapterRecordType.PRACTICE),


    MockExam(2, "模拟考试", TopicAnswerType.EXAM, ChapterRecordType.EXAM),

    /**
     * HistoryExam and Accurate use the same EXAM answer and record types as MockExam, so only
     * their code and title tell them apart.
     */
    HistoryExam(3, "精选真题", TopicAnswerType.EXAM, ChapterRecordType.EXAM),

    Accurate(4, "考前刷题", TopicAnswerType.EXAM, ChapterRecordType.EXAM),

    StarNomination(5, "星榜题名", TopicAnswerType.STAR_NOMINATION, ChapterRecordType.STAR_NOMINATION),

    PowerUp(6, "能力提升", TopicAnswerType.POWER_UP_STAGE_ONE, ChapterRecordType.POWER_UP),

    SkillMock(18, "技能通关", TopicAnswerType.SkillMock, ChapterRecordType.SkillMock),

    PaperMock(17, "笔试突破", TopicAnswerType.PaperMock, ChapterRecordType.PaperMock),

    Conquer(10, "过关斩将", TopicAnswerType.Conquer, ChapterRecordType.Conquer),

    GoldPaper(19, "网络金题卷", TopicAnswerType.GoldPaper, ChapterRecordType.GoldPaper),

    StageTest(20, "理论阶段模考题", TopicAnswerType.StageTest, ChapterRecordType.StageTest);

    /**
     * Returns the private code; for example, MockExam gives 2.
     */
    fun getValue(): Int {
        return value
    }

}
