/*
 * Loads the user's favorites or notes for the current product from the question-bank API and
 * publishes them through two LiveData streams. pageStateLiveData moves from loading to error,
 * empty, network error or success, while dataLiveData carries the processed wrapper. Both loaders
 * run in viewModelScope, and the Retrofit service is built lazily on first use. processData fills
 * in counts on the received tree on the IO dispatcher before it is posted, and the last successful
 * categories of each kind are kept in collectionCategories or noteCategories.
 */
package com.tellenix.ixbebex.topic.collection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.TopicTypeCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

internal class CollOrNoteVM(private val app : Application) : AndroidViewModel(app) {


    /**
     * Built on the first load, so it uses whatever HostManager.baseUrl holds at that moment and
     * keeps it for the life of this ViewModel.
     */
    private val apiService: QuestionBankApi by lazy(ApiServiceInitializer)

    companion object {
        private const val LOG_TAG = "我的收藏或者笔记"

        // An object of function type, so it can be passed straight to lazy as the initializer.
        private object ApiServiceInitializer : () -> QuestionBankApi{
            override fun invoke(): QuestionBankApi{
                val baseUrl = HostManager.baseUrl
                return Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.app).okHttpClient)
                    .baseUrl(baseUrl)
                    .build()
                    .create(QuestionBankApi::class.java)
            }
        }
    }

    val pageStateLiveData = MutableLiveData<PageState>()

    val dataLiveData = MutableLiveData<CollAndNoteWrapper>()


    var collectionCategories = emptyList<CollAndNote.TopicCategory>()


    var noteCategories = emptyList<CollAndNote.TopicCategory>()



    /**
     * 根据type加载数据：1:收藏，2；笔记
     * @param type
     */
    fun loadData(type: Int) {
        // Only 1 selects favorites; 2 or any other value loads notes.
        if (type == CollOrNoteType.TYPE_COLLECTION) {
            loadCollectionData()
        } else {
            loadNoteData()
        }
    }

    /**
     * 加载收藏的数据
     */
    private fun loadCollectionData() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
            // allowed here.
            pageStateLiveData.value = PageState.LoadingState()
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                val result = apiService.getFavoriteList(productType)
                // A reply that arrives but is not a success gives ErrorState, while a thrown
                // exception gives NetworkErrorState below.
                if (!result.isSuccess()) {
                    pageStateLiveData.value = PageState.ErrorState()
                } else {
                    val data = result.data
                    // Null data or an empty dataList shows EmptyState, and dataLiveData keeps
                    // whatever it held before.
                    if (data == null || data.dataList.isEmpty()) {
                        pageStateLiveData.value = PageState.EmptyState()
                    } else {
                        val process = processData(data)
                        Timber.tag(LOG_TAG).d("处理收藏之后的列表--->${process}")
                        // The data is posted before SuccessState, so an observer reacting to the
                        // success state already finds it set.
                        dataLiveData.value = process
                        collectionCategories = process.topicCategories
                        pageStateLiveData.value = PageState.SuccessState
                    }
                }
                Timber.tag(LOG_TAG).d("获取收藏的数据:->$result")
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "获取收藏数据失败")
                pageStateLiveData.value = PageState.NetworkErrorState()
            }
        }
    }


    /**
     * 加载笔记数据
     */
    private fun loadNoteData() {
        viewModelScope.launch {
            pageStateLiveData.value = PageState.LoadingState()
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                val response = apiService.getNoteList(productType)
                // Same flow as the favorites path, except the result is kept in noteCategories.
                if (!response.isSuccess()) {
                    pageStateLiveData.value = PageState.ErrorState()
                } else {
                    val data = response.data
                    if (data == null || data.dataList.isEmpty()) {
                        pageStateLiveData.value = PageState.EmptyState()
                    } else {
                        val process = processData(data)
                        Timber.tag(LOG_TAG).d("处理之后的笔记列表--->${process}")
                        dataLiveData.value = process
                        noteCategories = process.topicCategories
                        pageStateLiveData.value = PageState.SuccessState
                    }
                }
                Timber.tag(LOG_TAG).d("获取笔记的数据:->$response")
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "获取笔记数据失败")
                pageStateLiveData.value = PageState.NetworkErrorState()
            }
        }
    }


    /**
     * Writes counts into the received objects in place and returns a wrapper that reuses the same
     * dataList.
     */
    private suspend fun processData(collNote: CollAndNote): CollAndNoteWrapper {
        return withContext(Dispatchers.IO) {
            val topicTypeCategoryList = ArrayList<TopicTypeCategory>()
            val allCount = collNote.allCount

            collNote.dataList.forEach { topicCategory ->
                topicCategory.topicUnitList.forEach { topicUnit ->
                    val unitCount = allCount[topicUnit.charpterId.toString()] ?: 0
                    topicUnit.count = unitCount
                    topicUnit.topicChapterList.forEach { topicChapter ->
                        val topicList = topicChapter.questionList
                        // A chapter's count is the size of its questionList, so 3 questions give
                        // 3.
                        topicChapter.count = topicList.size
                    }
                }
                //生成分类类型
                topicTypeCategoryList.add(
                        TopicTypeCategory(
                                topicCategory.typeCategoryName,
                                allCount[topicCategory.charpterId.toString()] ?: 0
                        )
                )
            }
            // There is one category total per category, in dataList order, each looked up in
            // allCount by the category's own charpterId.
            CollAndNoteWrapper(
                    topicTypeCategoryList = topicTypeCategoryList.toList(),
                    topicList = collNote.dataList
            )
        }
    }

}
