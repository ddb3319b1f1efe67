/*
 * Turns each question-bank entry into the screen that opens it. Exam and practice entries start
 * through performer objects that are given a TikuType. Several list-style exams share
 * CommonExamActivity and differ only in the TikuType passed. The remaining entries start their own
 * activities. No state is held, so the methods can be called in any order.
 */
package com.tellenix.ixbebex.topic

import android.content.Context

import com.tellenix.ixbebex.topic.collection.CollectionOrNoteActivity
import com.tellenix.ixbebex.topic.daily.TestPaperActivity
import com.tellenix.ixbebex.topic.exam.CommonExamActivity
import com.tellenix.ixbebex.topic.exam.ExamModePerformer
import com.tellenix.ixbebex.topic.exam.desc.ExamDescActivity
import com.tellenix.ixbebex.topic.nomination.StarNominationActivity
import com.tellenix.ixbebex.topic.practice.PracticePerformer
import com.tellenix.ixbebex.topic.rank.HighFrequencyTestActivity
import com.tellenix.ixbebex.topic.wrong.TopicWrongPreViewActivity

object TopicNavigator {

    fun openAccurateExam(context: Context, id: Int, paperName: String, paperGroupName: String) {
        // openHistoryExam passes the same arguments to the same performer. Only the TikuType
        // differs, Accurate here and HistoryExam there.
        ExamModePerformer.startExamPage(context, id, paperName, paperGroupName, TikuType.Accurate)
    }

    fun openChapterPractice(context: Context, paperId: Int, chapterName: String, unitName: String) {
        // The practice performer receives the paper id, the chapter name and
        // TikuType.ChapterPractice.
        PracticePerformer.start(context, paperId, chapterName, TikuType.ChapterPractice)
    }

    fun openCollection(context: Context) {
        // openCollection and openNote open the same activity and differ only in the int they pass,
        // 1 here and 2 in openNote.
        CollectionOrNoteActivity.start(context, 1)
    }

    fun openConquerExam(context: Context) {
        // Conquer, GoldPaper, PaperMock, SkillMock and StageTest all open CommonExamActivity,
        // which receives just the TikuType.
        CommonExamActivity.start(context, TikuType.Conquer)
    }

    fun openTestPaper(context: Context) {
        TestPaperActivity.start(context)
    }

    fun openExamDesc(context: Context, questionId: Int, paperName: String, paperGroupName: String) {
        // The questionId is handed to launch as its second argument, alongside the paper name and
        // group name.
        ExamDescActivity.launch(context, questionId, paperName, paperGroupName)
    }

    fun openGoldPaper(context: Context) {
        CommonExamActivity.start(context, TikuType.GoldPaper)
    }

    fun openHistoryExam(context: Context, id: Int, paperName: String, paperGroupName: String) {
        ExamModePerformer.startExamPage(context, id, paperName, paperGroupName, TikuType.HistoryExam)
    }

    fun openNote(context: Context) {
        CollectionOrNoteActivity.start(context, 2)
    }

    fun openPaperMock(context: Context) {
        CommonExamActivity.start(context, TikuType.PaperMock)
    }

    fun openHighFrequencyTest(context:Context){
        HighFrequencyTestActivity.start(context)
    }

    fun openSkillMock(context: Context) {
        CommonExamActivity.start(context, TikuType.SkillMock)
    }

    fun openStageTest(context: Context) {
        CommonExamActivity.start(context, TikuType.StageTest)
    }

    fun openStarNomination(context: Context) {
        StarNominationActivity.start(context)
    }

    fun openWrongPreview(context: Context) {
        TopicWrongPreViewActivity.launch(context)
    }
}
