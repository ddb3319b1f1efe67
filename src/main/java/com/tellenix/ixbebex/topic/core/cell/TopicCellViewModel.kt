/*
 * Loads one topic for a sub-page and uploads the user's answer to it. loadTopic runs the loader in
 * viewModelScope, reports progress through pageState and hands the result to topicLiveData.
 * saveAnswer copies the entity into its TopicDesc, then, for answers that should be kept, starts
 * uploadUserAnswer. uploadUserAnswer calls the Retrofit TopicService with retries and marks the
 * desc as uploaded on success. The service and the product type are created on first use and then
 * reused.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicGroup
import com.tellenix.ixbebex.topic.core.TopicLoader
import com.tellenix.ixbebex.topic.core.TopicService
import com.tellenix.ixbebex.topic.core.applyEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * 题目子页面的ViewModel
 *
 * 负责加载题目
 *
 * @param topicLoader       题目加载器
 * @param application       全局Application
 */
internal class TopicCellViewModel(
    val topicLoader: TopicLoader,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Goes to Loading, then to Success or NetworkError, on each loadTopic call.
     */
    val pageState = MutableLiveData<PageState>()

    val topicLiveData = MutableLiveData<TopicEntity>()

    /**
     * Built on the first upload, so a ViewModel that never uploads never creates a Retrofit
     * instance; the base URL is read at that moment.
     */
    private val topicService: TopicService by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(TopicService::class.java)
    }
    /**
     * Read once and cached, so a product change after the first upload is not seen by this
     * ViewModel.
     */
    private val productType: String by lazy { AppProductManager.getCurrentProduct().productType }

    /**
     * 加载题目
     *
     * @param topicGroup          题目所在分组
     * @param topicAnswerType     答题类型
     */
    fun loadTopic(topicGroup: TopicGroup, topicAnswerType: String) {
        Timber.tag(TAG).d("加载题目$topicGroup")
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                // Any exception from the loader ends in NetworkErrorState and leaves topicLiveData
                // unchanged.
                val topic = topicLoader.getTopic(topicGroup, topicAnswerType)
                topicLiveData.value = topic
                pageState.value = PageState.SuccessState
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "题目加载失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    /**
     * 保存答案
     *
     * @param desc              题目的详细信息
     * @param topicEntity       题目[TopicEntity]
     * @param answerSerializeType   用户答案持久化类型
     */
    fun saveAnswer(
        desc: TopicDesc?,
        topicEntity: TopicEntity,
        answerSerializeType: TopicAnswerType
    ) {
        // A null or empty answer means nothing was answered, so neither the desc nor the server is
        // touched.
        if (topicEntity.userAnswer.isNullOrEmpty()) return
        if (desc != null) {
            // Runs before the NOT_SAVE and chapter checks, so the local desc reflects the answer
            // even when no upload follows.
            desc.applyEntity(topicEntity)
        }
        if (answerSerializeType == TopicAnswerType.NOT_SAVE) {
            return
        }
        // A chapterId of 0 skips the upload; the desc was still updated above.
        if (topicEntity.chapterId == 0) {
            return
        }

        uploadUserAnswer(desc, topicEntity, answerSerializeType)
    }

    /**
     * 上传用户答案
     *
     * @param desc              题目的详细信息,上传成功后标记[TopicDesc.upload]字段为true
     * @param topicEntity       用户答案
     * @param answerType        上传类型
     */
    private fun uploadUserAnswer(
        desc: TopicDesc?,
        topicEntity: TopicEntity,
        answerType: TopicAnswerType
    ) {
        viewModelScope.launch {
            // 0..3 gives at most four attempts; each failed or throwing attempt is followed by a
            // 300 ms pause, the last one included.
            for (i in 0..3) {
                // 重试
                try {
                    val submitSingleAnswer = topicService.submitSingleAnswer(
                        productType = productType,
                        questionId = topicEntity.questionId.toString(),
                        chapterId = topicEntity.chapterId.toString(),
                        ansow = topicEntity.userAnswer,
                        kstype = answerType.id,
                        testId = topicEntity.testId
                    )
                    if (submitSingleAnswer.isSuccess()) {
                        Timber.tag(TAG).d("上传用户答案---->成功")
                        // Only a successful response marks the desc, so after four failures
                        // isUpload keeps its previous value.
                        desc?.isUpload = true

                        // Leaves the whole coroutine, which ends the retry loop.
                        return@launch
                    } else {
                        Timber.tag(TAG).d("上传用户答案---->失败:${submitSingleAnswer.msg}")
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "上传用户答案失败--->")
                }
                delay(300)
            }
        }
    }


    class Factory(
        val topicLoader: TopicLoader,
        val application: Application
    ) : ViewModelProvider.Factory {

        /**
         * Returns a TopicCellViewModel built from the stored loader and application, whatever
         * modelClass is asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return TopicCellViewModel(topicLoader, application) as T
        }
    }

    companion object {
        private const val TAG = "题目子页面"
    }

}
