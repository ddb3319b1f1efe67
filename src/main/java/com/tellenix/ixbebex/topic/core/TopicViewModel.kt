/*
 * Backs a topic-answering page: it fetches topic summaries from a remote service and the user's
 * saved progress record, groups the topics, hands them to the loader, and publishes them through
 * LiveData along with the page state. Answers reach the server in two ways: case-type groups are
 * uploaded as soon as they are answered, and all other modified answers go up in a batch on
 * submit. Wrong answers and per-topic statistics are also sent, and progress is written to the
 * chapter record store. loadPageData must complete before saving or submitting does anything,
 * because those steps read topicDescs and doTopicInfo and return early while these are empty or
 * null.
 */
package com.tellenix.ixbebex.topic.core

import android.app.Application
import android.content.Intent

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.AppExecutors
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.record.ChapterRecordStoreFactory
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo

import appholder.AppHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

import androidx.core.math.MathUtils

import java.util.ArrayList

class TopicViewModel(
        private val app: Application,
        private val modePerformer: TopicModePerformer,
        private val topicLoader: TopicLoader
) : AndroidViewModel(app) {

    /**
     * 题目相关的ApiService
     */
    private val apiService: TopicService by lazy {
        // Evaluated once, on the first API call, so the base URL and client are fixed for the
        // lifetime of this view model.
        val baseUrl: String = HostManager.getBaseUrl()
        val okHttpClient = AppComponent.obtain(AppHolder.getApp()).okHttpClient
        val retrofit = Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build()

        retrofit.create(TopicService::class.java)
    }

    // ───────────────────────────────────────────────────────── 题/列表数据 ─────
    @JvmField
    val topicDescs = MutableLiveData<List<TopicDesc>>()
    /**
     * Filled in loadPageData. assertEntityTopicGroups reads it by the index the page passes in.
     */
    private val topicGroups = MutableLiveData<List<TopicGroup>>()

    private val productType by lazy { AppProductManager.getProductType() }

    /**
     * Null until loadPageData has run. saveDoTopicInfo re-reads this field from an IO coroutine,
     * so a value written on the main thread has to be visible there.
     */
    @JvmField
    @Volatile
    var doTopicInfo: DoTopicInfo? = null

    @JvmField
    val pageState = MutableLiveData<PageState>()
    /**
     * True while submitAnswer or submitAnswerAndWrong is running. It is exposed through
     * getTopicGroupsLive.
     */
    private val submitting = MutableLiveData<Boolean>()


    private val gson by lazy { Gson() }
    /**
     * Rebuilt on each load that returns topics. It stays null if no load has ever produced any.
     */
    private var topicGroupData: TopicGroupBuilder? = null

    /**
     * Fetches by the mode's explicit question ids when there are any, and otherwise by chapter id,
     * using an empty string when that id is null. A null data field or list becomes an empty list,
     * which loadPageData shows as the empty state. Network exceptions propagate to the caller.
     */
    private suspend fun getTopicDescs(): List<TopicDesc> {
        return withContext(Dispatchers.IO) {
            //额外的题的id列表
            val additionTopicIds = modePerformer.getQuestionIds()

            val abbreviaList = if (additionTopicIds.isNullOrEmpty()) {
                apiService.getTopicCardData(productType, chapterId = modePerformer.getChapterId()
                        ?: "", answerType = modePerformer.topicAnswerType.localId.toString())
            } else {
                apiService.getOtherTopicCardData(productType, questionIds = additionTopicIds, answerType = modePerformer.topicAnswerType.localId.toString())
            }.data?.quesAbbList ?: emptyList()
            abbreviaList
        }
    }

    private suspend fun getDoTopicInfo(): DoTopicInfo {
        return withContext(Dispatchers.IO) {
            // The record is keyed by username, record type and serialize id. If nothing is stored,
            // a fresh record for the same serialize id is returned.
            ChapterRecordStoreFactory.create().load(UserInfoManager.getInstance(app).username, modePerformer.chapterRecordType, modePerformer.getSerializeId())
                    ?: DoTopicInfo(modePerformer.getSerializeId())
        }
    }


    fun getTopicGroups(): MutableLiveData<List<TopicGroup>> = topicGroups
    /**
     * Returns the submitting flag, not the groups.
     */
    fun getTopicGroupsLive() = submitting

    /**
     * 处理案例分析题的答案同步与上传
     */
    private fun assertEntityTopicGroups(entity: TopicEntity, index: Int) {
        // In NOT_SAVE mode nothing is copied onto the descriptors and nothing is uploaded.
        if (modePerformer.topicAnswerType == TopicAnswerType.NOT_SAVE) {
            return
        }


        // Applies only to A3A4 and Cooperate case groups. The filter keeps descriptors whose
        // questionAnswer is longer than one character. A null answer counts as length 1, so "AB"
        // is kept while "A" and null are dropped.
        if (entity.originalTopicType == TopicEntity.TopicType.A3A4 ||
                entity.originalTopicType == TopicEntity.TopicType.Cooperate) {

            //案例分析题处理
            val uploadTopicDescs = topicGroups.value
                    ?.get(index)?.topicDescList
                    ?.filter { it.questionAnswer?.length ?: 1 > 1 }
                    ?: emptyList()
            if (uploadTopicDescs.isEmpty()) {
                return
            }
            // Copies the answered state from the sub-entity with the same testId. Descriptors that
            // have no match are left unchanged.
            for (targetTopic in uploadTopicDescs) {
                entity.groupTopicEntities.firstOrNull { it.testId == targetTopic.testId }?.let {
                    targetTopic.applyEntity(it)
                }
            }
            // With chapterId 0 the answers are still copied onto the descriptors but are not
            // uploaded.
            if (entity.chapterId == 0) {
                return
            }
            //批量上传
            uploadMultipleAnswer(uploadTopicDescs)
        }
    }

    /**
     * 提交错题
     */
    private suspend fun submitWrong(onlyModify: Boolean): Boolean {
        // With onlyModify, only modified topics are considered; otherwise every topic with a
        // non-empty answer is. From either set, only incorrect answers are submitted. An empty
        // result counts as success, and any exception is reported as false.
        Timber.i("准备提交错题")

        val submitTopicDescs = topicDescs.value.orEmpty()
                .let {
                    if (onlyModify) {
                        it.filter { desc -> desc.isHasModify }
                    } else {
                        it.filter { desc -> desc.ansow?.isNotEmpty() == true }
                    }
                }.filter { topicDesc -> !topicDesc.isAnswerCorrect(true) }
                .map { TopicWrongJson(it) }

        //无题列表直接返回true
        if (submitTopicDescs.isEmpty()) {
            Timber.i("没有错题，无需提交")
            return true
        }

        return try {
            val wrongTopicListJson = withContext(Dispatchers.IO) {
                gson.toJson(submitTopicDescs)
            }
            val submit = apiService.submitErrorTopics(UserInfoManager.getInstance(app).username, productType, wrongTopicListJson)
            Timber.tag(TAG).d("提交错题${submit.isSuccess()}-->")
            submit.isSuccess()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "提交错题失败-->")
            false
        }
    }


    private fun TopicDesc.toAnswerBean(): AnswerBean {
        return AnswerBean(questionId, questionBId, ansow,
                modePerformer.topicAnswerType.localId.toString(), charpterId)
    }

    /**
     * 上传套题答案
     */
    private fun uploadMultipleAnswer(topicDataList: List<TopicDesc>) {
        // Runs in the background, and the caller never learns the outcome. A successful upload
        // marks the descriptors as uploaded, so batchSubmitAnswer will not send them again.
        val answerBeanList = AnswerBean.fromTopicDescList(topicDataList, modePerformer.topicAnswerType.localId)
        viewModelScope.launch {
            val jsonArray = withContext(Dispatchers.IO) {
                gson.toJson(answerBeanList)
            }
            Timber.tag(TAG).d("上传的题的Json为:" + jsonArray)
            // 0..3 gives four attempts. Success requires both the outer and inner results to
            // succeed. The 300 ms delay also runs after the fourth failure.
            for (i in 0..3) {
                try {
                    val httpResult = apiService.syncAnswers(productType, jsonArray)
                    if (httpResult.isSuccess() && httpResult.data?.isSuccess() == true) {
                        Timber.tag(TAG).d("上传用户套题答案---->成功")
                        topicDataList.forEach { it.isUpload = true }
                        return@launch
                    } else {
                        Timber.tag(TAG).d("上传用户套题答案---->失败")
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "上传用户答案失败--->")
                }
                //短暂延迟
                delay(300)
            }
        }
    }

    /**
     * 清除做题答案
     */
    private suspend fun clearAnswer() {
        // Resets the mode's state and deletes the stored record, both on the IO dispatcher.
        // Exceptions propagate to restartTest.
        withContext(Dispatchers.IO) {
            modePerformer.doRestartOnIoThread()

            ChapterRecordStoreFactory.create().delete(UserInfoManager.getInstance(getApplication()).username, modePerformer.chapterRecordType, modePerformer.getSerializeId())
        }
    }

    fun clearCache() {
        topicLoader.clearCache()
    }

    fun loadPageData(isRestart: Boolean = false): Unit {
        viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            // Loading is shown first. Every path then ends in Empty, Success or NetworkError.
            pageState.value = PageState.LoadingState()
            try {
                val topicDescs = getTopicDescs()
                // The record is loaded even when no topics come back, so doTopicInfo is set in the
                // empty case too.
                doTopicInfo = getDoTopicInfo()
                Timber.tag(TAG).d("获取到的做题记录--->" + doTopicInfo)
                if (topicDescs.isEmpty()) {
                    pageState.value = PageState.EmptyState(modePerformer.getEmptyMessage()
                            ?: "找不到题目")
                } else {

                    // The empty case is handled above, so the bound is at least 0. For example, a
                    // saved position of 12 with 10 topics becomes 9, and -3 becomes 0.
                    doTopicInfo?.apply {
                        //将位置限制在题目范围内
                        position = MathUtils.clamp(position, 0, topicDescs.size - 1)
                    }

                    topicGroupData = TopicGroupBuilder(topicDescs)
                    val groups =
                            topicGroupData?.getGroups().orEmpty()
                    // The loader receives both lists before preLoad starts from the restored
                    // position.
                    topicLoader.updateTopicLists(topicDescs, groups)

                    val start = doTopicInfo?.position ?: 0
                    val tapeTypeId = modePerformer.topicAnswerType.id.toString()
                    topicLoader.preLoad(start, tapeTypeId)
                    // The published list is the groups flattened in group order.
                    this@TopicViewModel.topicDescs.value = topicGroupData?.getGroups()?.flatMap { it.topicDescList }
                            ?: ArrayList()
                    getTopicGroups().value = topicGroupData?.getGroups()
                    pageState.value = PageState.SuccessState
                    // The first load calls onFinishLoadData; a reload from restartTest calls
                    // onAfterRestart.
                    if (!isRestart) {
                        modePerformer.onFinishLoadData()
                    } else {
                        modePerformer.onAfterRestart()
                    }
                }
                Timber.tag(TAG).d("获取TopicGroup，共:" + topicGroupData?.getGroups()?.size + "条")
                Timber.tag(TAG).d("获取题目缩略信息成功，共:" + topicDescs.size + "条")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取题目缩略失败")
                pageState.value = PageState.NetworkErrorState()
            }
            val endTime = System.currentTimeMillis()
            Timber.tag(TAG).d("获取题目缩略信息耗时:" + (endTime - startTime) + "ms")
        }
    }

    /**
     * 直接更新位置
     */
    fun setPosition(position: Int) {
        // Has no effect until a record has been loaded.
        doTopicInfo?.position = position
    }

    fun restartTest() {
        // The loader cache is cleared right away; clearing the answers and reloading happen later
        // in the coroutine.
        clearCache()
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()

            //清除答案，失败时忽略
            try {
                clearAnswer()
            } catch (e: Exception) {
            }
            // This launches a separate coroutine, so this one finishes without waiting for the
            // reload.
            loadPageData(true)
        }

    }

    /**
     * 保存做题信息
     */
    fun saveDoTopicInfo() {
        val doTopicInfo = doTopicInfo ?: return
        if (topicDescs.value.isNullOrEmpty()) {
            return
        }

        // The counts and end time are updated on the in-memory record even when the record type is
        // NOT_SAVE.
        doTopicInfo.calcTopicCountInfo(topicDescs.value.orEmpty())

        doTopicInfo.endTime = System.currentTimeMillis();
        if (modePerformer.chapterRecordType == ChapterRecordType.NOT_SAVE) {
            //不用存储，直接返回
            return
        }
        //保存做题记录
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the field again instead of the local copy, so if a reload replaces the record
            // before this runs, the newer record is saved.
            ChapterRecordStoreFactory.create().save(UserInfoManager.getInstance(getApplication()).username, modePerformer.getSerializeId(), modePerformer.chapterRecordType, this@TopicViewModel.doTopicInfo)
        }
    }

    fun submitAnswer(): LiveData<Boolean> {
        // Each call returns its own LiveData, which gets exactly one value when the batch
        // finishes.
        val res = MutableLiveData<Boolean>()
        viewModelScope.launch {
            submitting.value = true
            res.value =batchSubmitAnswer()
            submitting.value = false
        }
        return res
    }

    fun onTopicAnswered(topicEntity: TopicEntity, index: Int) {
        assertEntityTopicGroups(topicEntity,index)
        addTopicStatistics(topicEntity)
    }

    fun submitAnswerAndWrong(onlyModify: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            submitting.value = true
            try {
                val submitWrong = async { submitWrong(onlyModify) }
                val submitAnswer = async { batchSubmitAnswer() }
                // Both submissions run at the same time. If the wrong-answer submission returns
                // false, the && skips awaiting the answer batch, but that batch keeps running.
                result.value = submitWrong.await() && submitAnswer.await()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "上传数据失败")
                result.value = false
            }
            submitting.value = false
        }


        return result
    }

    /**
     * 批量提交
     */
    private suspend fun batchSubmitAnswer(): Boolean {
        // Only modified topics that have not yet been uploaded are sent. Nothing to send counts as
        // success.
        val listToSubmit = topicDescs.value?.filter { !it.isUpload && it.isHasModify } ?: emptyList()
        val submitAnswers = listToSubmit.map { it.toAnswerBean() }
        if (submitAnswers.isEmpty()) {
            return true
        }
        try {
            val json = withContext(Dispatchers.IO) { gson.toJson(submitAnswers) }
            val batchSubmitResult = apiService.syncAnswers(productType, json)
            // Only the inner data result is checked here, unlike uploadMultipleAnswer, which also
            // requires the outer result to succeed.
            if (batchSubmitResult.data?.isSuccess() == true) {
                listToSubmit.forEach { it.isUpload = true }
                return true
            } else {
                Timber.tag(TAG).d("上传答案失败,$batchSubmitResult")
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "上传答案失败")
        }
        return false
    }

    private fun addTopicStatistics(entity: TopicEntity) {
        // A case group counts as correct only if every sub-entity is correct. all() on an empty
        // sub-list returns true.
        val isCorrect = if (entity.originalTopicType != TopicEntity.TopicType.A3A4 &&
                entity.originalTopicType != TopicEntity.TopicType.Cooperate) {
            entity.isAnswerCorrect(true)
        } else {
            entity.groupTopicEntities.all { it.isAnswerCorrect(true) }
        }
        //答错时才取扩展信息中的值，否则为-1
        val wrongAnswerValue = if (!isCorrect) entity.extension?.getWrongAnswerValue() ?: -1 else -1
        viewModelScope.launch {
            try {
                val result = apiService.updateTopicStatistics(productType, entity.questionId.toString(), entity.extension?.getStatisticsType()
                        ?: 0, wrongAnswerValue)
                if (result.isSuccess()) {
                    Timber.tag(TAG).d("添加做题统计成功")
                }
            } catch (e: Exception) {
                // Failures are only logged. Answering continues regardless.
                Timber.tag(TAG).d("添加做题统计失败")
            }
        }
    }

    companion object {
        private const val TAG = "做题页面"
    }

    override fun onCleared() {
        super.onCleared()
        val application = getApplication<Application>()
        AppHolder.setApp(application)
        // The topic_page_destroy broadcast is posted 200 ms later on the main handler, after the
        // application has been put back into AppHolder.
        AppExecutors.getMainHandler().postDelayed({
            LocalBroadcastManager.getInstance(getApplication<Application>()).sendBroadcast(Intent("topic_page_destroy"))
        }, 200)
    }

    class TopicViewModelFactory(
            val app: Application,
            val topicLoader: TopicLoader,
            val modePerformer: TopicModePerformer) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a TopicViewModel whatever modelClass is requested.
            return TopicViewModel(app, modePerformer, topicLoader) as T
        }
    }
}
