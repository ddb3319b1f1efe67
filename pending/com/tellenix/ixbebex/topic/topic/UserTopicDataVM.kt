/*
 * Keeps per-question favorite flags and note text in memory, keyed by the question id string, and
 * tells registered listeners when either one changes. cacheTopics seeds both maps from loaded
 * topics. editLike calls the collect or cancel endpoint, stores the resulting flag and notifies
 * the like listeners, while updateNote stores note text and notifies the note listeners. isLiked
 * and getNote read only the maps, so a question that was never cached reads as not favorited and
 * with no note. Listeners are removed when their lifecycle owner is destroyed.
 */
package com.tellenix.ixbebex.topic.topic

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import appholder.AppHolder
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.UserInfoManager
import com.tellenix.global.getAppProduct
import com.tellenix.ixbebex.topic.entity.Topic
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * 用户已经收藏的，关注的以及笔记等试题数据进行处理的ViewModel
 */
internal class UserTopicDataVM(application: Application) : AndroidViewModel(application), TopicLoader.Callback {
    companion object {
        private const val logTag = "用户收藏笔记答案管理"
    }

    /**
     * 指示试题是否是已经收藏的，已收藏的是true
     */
    private val likeStatusMap: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()

    /**
     * 指示试题是否有笔记，有笔记的是一个字符串
     */
    private val noteMap: ConcurrentHashMap<String, String?> = ConcurrentHashMap()

    /**
     * Callbacks receive the id parsed to Int, which is 0 when the string id is not numeric.
     */
    private val likeObservers: MutableList<(questionId: Int, liked: Boolean ,isSucceed:Boolean) -> Unit> = ArrayList()
    private val noteObservers: MutableList<(questionId: Int, hasNote: String?) -> Unit> = ArrayList()

    /**
     * Later calls overwrite entries that have the same id, so the most recent load wins.
     */
    override fun cacheTopics(topics: List<Topic>) {
        topics.forEach {
            likeStatusMap[it.questionIdValue] = it.isFavoriteFlag
            noteMap[it.questionIdValue] = it.noteContent
        }
    }
    /**
     * The service is built on first use, so the base URL and OkHttp client are read at that moment
     * and kept for the life of the ViewModel.
     */
    private val apiService by lazy {
        val baseUrl = HostManager.Companion.getBaseUrl()

        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * 调用接口收藏或取消收藏试题，接口返回"200"时为成功
     */
    private suspend fun changeCollStatus(desc: TopicDesc, like: Boolean): Boolean {

        return try {
            val service = apiService
            val result = if (like) {
                service.addCollect(
                    getAppProduct().productType,
                    UserInfoManager.getInstance(getApplication()).username,
                    desc.questionId
                )
            } else {
                service.cancelCollect(
                    getAppProduct().productType,
                    UserInfoManager.getInstance(getApplication()).username,
                    desc.questionId
                )
            }
            // Any other response, or any exception thrown by the network call, counts as failure.
            result == "200"
        } catch (e: Exception) {
            false
        }
    }

    /**
     *  切换是否已经关注收藏
     */
    @MainThread
    fun editLike(topic: TopicDesc, like: Boolean): LiveData<Boolean> {

        val result = MutableLiveData<Boolean>()

        viewModelScope.launch {
            // A non-numeric id such as "a12" becomes 0 for the callbacks, while the map still uses
            // the original string.
            val questionId = topic.questionId.toIntOrNull() ?: 0
            var actualLikeStatus = like
            val isSuccess = changeCollStatus(topic, like)
            if (isSuccess) {
                actualLikeStatus = like
            } else {
                // On failure the stored flag is set to the opposite of the requested one. For
                // example, a failed request to favorite (like=true) records false.
                actualLikeStatus= !like
                Timber.tag(logTag).d("收藏或者取消收藏失败")
            }
            // This block runs on the main dispatcher of viewModelScope, so the value can be set
            // directly.
            result.value= isSuccess
            likeStatusMap[topic.questionId] = actualLikeStatus
            likeObservers.forEach {
                it.invoke(questionId, actualLikeStatus,isSuccess)
            }
        }

        return result
    }

    /**
     * Unlike editLike, this only updates the local map and the listeners, and no request is sent.
     */
    fun updateNote(questionId: String, note: String) {
        noteMap[questionId] = note
        noteObservers.forEach {
            it.invoke(questionId.toIntOrNull() ?: 0, note)
        }
    }

    /**
     * 试题是否是已经关注的
     */
    @MainThread
    fun isLiked(topic: TopicDesc): Boolean {
        val boolean: Boolean = likeStatusMap[topic.questionId] ?: false
        return boolean
    }

    fun getNote(topic: TopicDesc): String? {
        return noteMap[topic.questionId]
    }

    fun observeLike(lifecycleOwner: LifecycleOwner, observer: (questionId: Int, isLiked: Boolean,isSuccess:Boolean) -> Unit) {
        // Removing first keeps the same lambda instance from being registered twice.
        likeObservers.remove(observer)
        likeObservers.add(observer)
        // The callback is unregistered when the owner reaches ON_DESTROY, so the ViewModel stops
        // calling into a destroyed screen.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                likeObservers.remove(observer)
            }
        })
    }

    fun observeNote(lifecycleOwner: LifecycleOwner, observer: (questionId: Int, note: String?) -> Unit) {
        noteObservers.remove(observer)
        noteObservers.add(observer)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                noteObservers.remove(observer)
            }
        })
    }
}
