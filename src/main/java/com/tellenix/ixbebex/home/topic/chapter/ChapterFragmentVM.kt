/*
 * Loads the chapter practice list for the current product from the network, joins each unit with
 * its stored practice record, and publishes the result together with a page state. loadTopics runs
 * on viewModelScope and hands the joining to processChapters on the default dispatcher, which
 * calls queryChapterRecord once per unit. The record with the latest endTime across all units
 * decides which chapter and unit are flagged as the last one practiced.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.Chapter
import com.tellenix.ixbebex.topic.RetrofitServices
import com.tellenix.ixbebex.topic.TopicViewModel
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.record.ChapterRecorderEntity
import com.tellenix.ixbebex.topic.core.record.getChapterRecorderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.roundToLong

class ChapterFragmentVM(application: Application) : TopicViewModel(application) {
    /**
     * Holds the VIP flag and processed wrappers, and is set before pageState moves to success or
     * empty.
     */
    val chapters = MutableLiveData<ChapterData>()
    val pageState = MutableLiveData<PageState>()

    /**
     * Each of the four callbacks below reloads the whole list.
     */
    override fun onAppInfoChanged() {
        loadTopics()
    }

    override fun onOrderTypeChanged(type: OrderType) {
        loadTopics()
    }

    override fun onPageDestroy() {
        loadTopics()
    }

    override fun clearLegacyState() {
        loadTopics()
    }

    fun loadTopics() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            val chapterList: List<Chapter.ChapterItem>?
            try {

                // Any Exception thrown here, including from processChapters or the record lookups,
                // is caught below and shows the network error state.
                val chapter = RetrofitServices.createApiService().getTopQuestionList(AppProductManager.getCurrentProduct().productType).data
                chapterList = chapter?.chapters
                Timber.tag(LOG_TAG).d("获取章节练习，共" + chapterList?.size + "条")
                val isVip: Boolean = chapter?.isVip == true
                // A null chapter list is processed as empty, so chapters still receives a value
                // with no wrappers.
                chapters.value = ChapterData(isVip, processChapters(chapterList ?: emptyList()))

                pageState.value = if (!chapterList.isNullOrEmpty()) {
                    PageState.SuccessState
                } else {
                    PageState.EmptyState("题目更新中")
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "获取章节练习失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    private suspend fun processChapters(chapterList: List<Chapter.ChapterItem>): List<ChapterWrapper> =
        withContext(Dispatchers.Default) {
            var lastChapterId = 0
            var lastUnitId = 0
            // Caches each unit's record by unit id, so the second pass does not query the database
            // again.
            val chapterRecordArray: SparseArray<ChapterRecorderEntity?> = SparseArray()
            var latestRecord: ChapterRecorderEntity? = null

            chapterList.forEach { chapter ->
                (chapter.units ?: emptyList()).forEach {
                    val record = queryChapterRecord(it.id)
                    chapterRecordArray.put(it.id, record)
                    // The strict comparison keeps the first record seen when endTime values are
                    // equal, and a record counts only if its endTime is above 0.
                    if (record != null && record.endTime > (latestRecord?.endTime ?: 0L)) {
                        lastChapterId = chapter.id
                        lastUnitId = it.id
                        latestRecord = record
                    }
                }
            }

            chapterList.map { chapter ->
                var accPosition = 0
                var questionCount = 0

                val unitWrappers = chapter.units?.map { unit ->
                    val records = chapterRecordArray.get(unit.id)
                    // Adds position + 1 per unit, so a missing record adds 0 and a stored position
                    // of 4 adds 5. This sum uses the stored position before the clamp applied
                    // below.
                    accPosition += (records?.position ?: -1) + 1
                    questionCount += unit.questionCount
                    ChapterWrapper.UnitWrapper(
                        unit,
                        (records?.position ?: -1).coerceAtMost(unit.questionCount - 1),
                        lastUnitId == unit.id
                    )
                } ?: emptyList()
                // The percentage is rounded to a whole number and scaled back. For example, 7 of
                // 30 gives 23.33, which rounds to 23 and yields 0.23. A total of 0 questions gives
                // 0, and the result is capped at 1.
                val progress = ((if (questionCount == 0) 0f else accPosition.toFloat() / questionCount * 100).roundToLong()/100.0).toFloat().coerceAtMost(1f)
                ChapterWrapper(chapter, unitWrappers, progress, lastChapterId == chapter.id)
            }
        }

    /**
     * processChapters passes unit ids here, matched as strings together with the current user,
     * product type and the practice record type.
     */
    private fun queryChapterRecord(chapterId: Int): ChapterRecorderEntity? {
        return getChapterRecorderDao(getApplication<Application>())
            .findRecord(
                UserInfoManager.getInstance(getApplication()).username2,
                AppProductManager.getCurrentProduct().productType,
                ChapterRecordType.PRACTICE,
                chapterId.toString()
            )
    }

    companion object {
        private const val LOG_TAG = "章节练习"
    }
}
