/*
 * Looks up the stored answer record for every paper in a list of paper groups and marks the group
 * and paper whose record finished last. processExam moves to the IO dispatcher and queries the
 * record DAO once per paper. Each lookup is keyed by the current username, product type, record
 * type and the paper id as a string. A second pass turns each group into an ExamWrapper whose
 * flags mark that latest paper and its group.
 */
package com.tellenix.ixbebex.topic

import android.content.Context
import android.util.SparseArray
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.record.ChapterRecorderEntity
import com.tellenix.ixbebex.topic.core.record.getChapterRecorderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ExamProcessor {

    /**
     * 查询指定章节的做题记录
     */
    private fun queryChapterRecord(
        chapterId: Int,
        recordType: ChapterRecordType,
        context: Context,
    ): ChapterRecorderEntity? {
        val entity = getChapterRecorderDao(context).findRecord(
            UserInfoManager.getInstance(context).username2,
            AppProductManager.getCurrentProduct().productType,
            recordType, "$chapterId",
        )
        return entity
    }

    suspend fun processExam(
        chapters: List<Exam.PaperGroup>,
        recordType: ChapterRecordType,
        context: Context,
    ): List<ExamWrapper> = withContext(Dispatchers.IO) {
        val set = SparseArray<ChapterRecorderEntity?>()
        // 最后一次做过的试题组Id
        var lastChapterId = 0
        // 最后一次做过的试卷Id
        var lastPaperId = 0
        var lastEntity: ChapterRecorderEntity? = null
        chapters.forEach { chapter ->
            chapter.units.orEmpty().forEach { paper ->
                val entity = queryChapterRecord(paper.id, recordType, context)
                set.put(paper.id, entity)
                // The comparison is strict, so on equal end times the first paper seen wins.
                // Because the baseline is 0L, a record whose endTime is 0 is never chosen. For
                // example, end times 100, 300, 300 select the second paper.
                if (entity != null && entity.endTime > (lastEntity?.endTime ?: 0L)) {
                    lastChapterId = chapter.id
                    lastPaperId = paper.id
                    lastEntity = entity
                }
            }
        }

        // If no paper has a record, both ids stay 0, so nothing is flagged unless a group or paper
        // really has id 0.
        chapters.map { chapter ->
            val papers = chapter.units.orEmpty().map { paper ->
                ExamWrapper.PaperWrapper(paper, (lastPaperId == paper.id))
            }
            val exam = ExamWrapper(chapter, papers, (lastChapterId == chapter.id))
            exam
        }
    }


}
