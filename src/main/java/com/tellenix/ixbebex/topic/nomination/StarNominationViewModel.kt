/*
 * Loads the star-nomination question list for the current product and exposes page state, chapter
 * data and a rule-page URL as LiveData. loadTopics fetches chapters, then processChapters reads
 * the local answer record for every unit on a background dispatcher. It derives each chapter's
 * progress and flags the chapter and unit answered most recently. App-info, order-type and
 * page-destroy callbacks all trigger a fresh load.
 */
package com.tellenix.ixbebex.topic.nomination

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.TopicApiFactory
import com.tellenix.ixbebex.topic.TopicViewModel
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.record.ChapterRecorderEntity
import com.tellenix.ixbebex.topic.core.record.getChapterRecorderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.round

class StarNominationViewModel(application: Application) : TopicViewModel(application) {
    companion object {
        private const val TAG = "星榜题名"
    }

    val pageState: MutableLiveData<PageState> = MutableLiveData()

    val nominationState: MutableLiveData<StarNominationData> = MutableLiveData()

    val ruleUrl: MutableLiveData<String?> = MutableLiveData(null)

    override fun onAppInfoChanged() {
        loadTopics()
    }

    override fun onOrderTypeChanged(type: OrderType) {
        loadTopics()
    }

    override fun onPageDestroy() {
        loadTopics()
    }

    /**
     * On failure the error is only logged and ruleUrl keeps its previous value.
     */
    fun loadRuleUrl() {
        viewModelScope.launch {
            val productType = AppProductManager.getCurrentProduct().productType
            try {
                val response = TopicApiFactory.createApi().getPrivateSchoolKnowledge(productType)
                ruleUrl.value = response.data?.url
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取规则介绍url失败")
            }
        }
    }

    fun loadTopics() {
        viewModelScope.launch {
            // Loading is shown before the request, so every path below must replace it with an
            // error, empty or success state.
            pageState.value = PageState.LoadingState()
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                val response = TopicApiFactory.createApi().getNominationTopQuestionList(productType)
                // Returning here leaves nominationState untouched, so the UI keeps the previous
                // list under the error state.
                if (!response.isSuccess()) {
                    pageState.value = PageState.NetworkErrorState()
                    return@launch
                }

                val nominationData = response.data
                // A null body is treated as non-VIP with no chapters rather than as an error.
                val isVip = nominationData?.isVip == true
                val chapters = nominationData?.chapters ?: emptyList()
                Timber.tag(TAG).i("获取星榜题名题目列表，共${chapters.size}条")

                val wrappers = processChapters(isVip, chapters)
                nominationState.value = StarNominationData(
                    isVIP = isVip,
                    price = nominationData?.price,
                    data = wrappers
                )
                // A missing price is checked first, so a product without a price shows the
                // disabled message even when chapters arrived.
                pageState.value = when {
                    nominationData?.price == null -> PageState.EmptyState("本专业此功能未开启")
                    chapters.isEmpty() -> PageState.EmptyState("题目更新中")
                    else -> PageState.SuccessState
                }

            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取星榜题名题目列表失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    private suspend fun processChapters(
        isVip: Boolean,
        chapters: List<StarNomination.Chapter>
    ): List<StarNominationWrapper> {
        // The record lookups are synchronous DAO calls, so the whole pass runs off the main
        // thread.
        return withContext(Dispatchers.Default) {
            // 答题记录
            val recordArray = SparseArray<ChapterRecorderEntity>()
            // The first pass caches each unit's record, including nulls, and keeps the unit with
            // the strictly latest endTime; ties keep the earlier unit.
            var lastChapterId = 0
            var lastUnitId = 0
            var lastChapterRecord: ChapterRecorderEntity? = null
            chapters.forEach { chapter ->
                chapter.units?.forEach {
                    val recorder = queryChapterRecord(it.id)
                    recordArray.put(it.id, recorder)
                    if (recorder != null && recorder.endTime > (lastChapterRecord?.endTime ?: 0)
                    ) {
                        lastChapterId = chapter.id
                        lastUnitId = it.id
                        lastChapterRecord = recorder
                    }
                }
            }

            // The second pass builds the wrappers from the cached records without querying again.
            chapters.map { chapter ->
                var qCount = 0
                var compltCount = 0
                val units = chapter.units?.map {
                    val record = recordArray[it.id]
                    // A record's position is the zero-based index of the last answered question,
                    // so adding 1 gives the answered count; a unit without a record adds 0.
                    compltCount += (record?.position ?: -1) + 1
                    qCount += it.questionCount
                    StarNominationWrapper.UnitWrapper(
                        it,
                        (record?.position ?: -1).coerceAtMost(it.questionCount - 1),
                        lastUnitId == it.id
                    )
                }
                // Rounds to two decimals: 7 answered of 9 gives 77.78, rounded to 78, then 0.78. A
                // chapter with no questions gets 0.
                val progress = if (qCount == 0) 0f
                else round(compltCount.toFloat() / qCount * 100) / 100.0

                StarNominationWrapper(
                    chapter,
                    units = units ?: emptyList(),
                    progress = progress.toFloat().coerceAtMost(1f),
                    lastOne = lastChapterId == chapter.id,
                    isVip = isVip
                )
            }
        }
    }

    /**
     * 获取对应章节的做题记录
     */
    private fun queryChapterRecord(chapterId: Int): ChapterRecorderEntity? {
        // Called with unit ids; the record is keyed by user, product type, the star-nomination
        // record type and the id as a string.
        val context = getApplication<Application>()
        return getChapterRecorderDao(context).findRecord(
            UserInfoManager.getInstance(context).username2,
            AppProductManager.getCurrentProduct().productType,
            ChapterRecordType.STAR_NOMINATION,
            chapterId.toString()
        )
    }
}
