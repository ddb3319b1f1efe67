/*
 * Keeps each question's favorite status and note text in memory, keyed by the questionId string.
 * The maps are filled when topics load and are later changed by editLike and updateNote. Both then
 * notify registered lambdas, passing the numeric question id. editLike calls the add or remove
 * collection endpoint on viewModelScope and reports the outcome through a LiveData. Observers are
 * removed when their lifecycle owner is destroyed.
 */
package com.tellenix.ixbebex.topic.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * 用户产生的收藏、笔记
 */
class UserTopicDataVM(application: Application) : AndroidViewModel(application),
    TopicLoader.TopicLoadListener {

    companion object {
        private const val logTag = "用户收藏笔记答案管理"
    }

    /**
     * 存储题目收藏的状态, key: topicId value: isLike
     */
    private val likeStatusMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Note text per questionId. getNote returns null for an id that has not been loaded or
     * updated.
     */
    private val noteMap = ConcurrentHashMap<String, String>()

    /**
     * Each lambda receives the question id as an Int, the stored like status and whether the
     * request succeeded.
     */
    private val collectObservers = ArrayList<(Int, Boolean, Boolean) -> Unit>()
    private val noteObservers = ArrayList<(Int, String) -> Unit>()


    /**
     * 加载题目列表的回调
     */
    override fun onTopicsLoaded(topics: List<Topic>) {
        for (topic in topics) {
            // isNotFavorite is negated, so true means favorited. A later load of the same id
            // overwrites the earlier values.
            likeStatusMap[topic.questionId] = !topic.isNotFavorite()
            noteMap[topic.questionId] = topic.noteContent
        }
    }

    /**
     * Created on first use from the app's shared OkHttpClient and base URL, with responses
     * converted by Moshi.
     */
    private val apiService by lazy {
        Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
            .client(
                AppComponent.obtain(appholder.AppHolder.getApp()).okHttpClient
            )
            .baseUrl(com.tellenix.framework.net.HostManager.getBaseUrl())
            .build().create(TopicService::class.java)
    }

    /**
     * 收藏或者取消收藏题目
     */
    fun editLike(topic: TopicDesc, like: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // An id that does not parse reaches observers as 0, while the map still uses the raw
            // string.
            val questionId = topic.questionId.toIntOrNull() ?: 0
            var succeeded: Boolean
            var realLikeStatus = like
            val success = changeCollStatus(topic, like)
            if (!success) {
                succeeded = false
                // A failed request stores the opposite of the requested status; for example, a
                // failed like records false.
                realLikeStatus = !like
                Timber.tag(logTag).d("收藏或者取消收藏失败")
            } else {
                succeeded = true
            }
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // The result is posted before the map update and before observers are notified.
            result.value = succeeded

            likeStatusMap[topic.questionId] = realLikeStatus
            collectObservers.forEach { it.invoke(questionId, realLikeStatus, succeeded) }
        }
        return result
    }

    private suspend fun changeCollStatus(topic: TopicDesc, isLike: Boolean): Boolean {
        try {

            val req = if (isLike) {
                apiService.addCollection(
                    AppProductManager.getCurrentProduct().productType,
                    UserInfoManager.getInstance(getApplication()).username,
                    topic.questionId
                )
            } else {
                apiService.removeCollection(
                    AppProductManager.getCurrentProduct().productType,
                    UserInfoManager.getInstance(getApplication()).username,
                    topic.questionId
                )
            }
            // Only a response equal to "200" counts as success. Any exception during the call
            // returns false instead of propagating.
            return req == "200"
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The note is stored and observers are called synchronously; no request is sent.
     */
    fun updateNote(questionId: String, note: String) {
        noteMap[questionId] = note
        noteObservers.forEach { it.invoke(questionId.toIntOrNull() ?: 0, note) }
    }

    /**
     * Questions with no recorded status read as not collected.
     */
    fun isCollected(topic: TopicDesc): Boolean {
        return likeStatusMap[topic.questionId] ?: false
    }

    fun getNote(topic: TopicDesc): String? {
        return noteMap[topic.questionId]
    }

    fun observeCollect(lifecycleOwner: LifecycleOwner, observer: (Int, Boolean, Boolean) -> Unit) {
        // Removing first stops the same lambda instance from being listed twice. Each call still
        // registers another lifecycle observer.
        collectObservers.remove(observer)
        collectObservers.add(observer)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                collectObservers.remove(observer)
            }
        })
    }

    fun observeNote(lifecycleOwner: LifecycleOwner, observer: (Int, String) -> Unit) {
        // Same de-duplication as observeCollect, applied to the note observers.
        noteObservers.remove(observer)
        noteObservers.add(observer)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                noteObservers.remove(observer)
            }
        })
    }

}
