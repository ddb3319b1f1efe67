package com.tellenix.ixbebex.home.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.news.News
import com.tellenix.ixbebex.news.NewsCateOne
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.NewsRepositoryProvider
import timber.log.Timber

/**
 * @desc 将资讯标题逻辑记录到这里
 */
class NewsTabViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "资讯列表"
    }

    private val channelsLiveData = MutableLiveData<NewsPageData>()
    private val pageStateLiveData = MutableLiveData<PageState>()
    private val userInfoListener = object : UserInfoManager.LoginListener {
        override fun onLoginStateChanged(userInfoManager: UserInfoManager?, isLogin: Boolean) {
            Timber.tag(TAG).d("登录成功，刷新列表")
            // A login refreshes both the channels and the unread flag.
            loadData()
            loadShowNew()
        }

        override fun onLogout(reason: Int) {
            // ignore
        }

    }
    private val showNewLiveData = MutableLiveData(false)
    val pageState: MutableLiveData<PageState>
        get() = pageStateLiveData

    val channels: MutableLiveData<NewsPageData>
        get() = channelsLiveData

    // 展示新资讯标识
    val showNewFlag
        get() = showNewLiveData

    private val repository by lazy { NewsRepositoryProvider.provide() }

    init {
        UserInfoManager.getInstance(getApplication()).addLoginListener(userInfoListener)
    }

    private suspend fun loadDefaultNewsList(): List<News> {
        return try {
            // A failure or null data here yields an empty list and does not fail the page.
            repository.getDefaultNewsList().data ?: emptyList()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "获取资讯默认列表失败")
            emptyList()
        }
    }

    fun loadData() {
        viewModelScope.launch {
            pageStateLiveData.value = PageState.LoadingState()
            pageStateLiveData.value = try {
                val channels = repository.getChannelList().data ?: emptyList()
                Timber.tag(TAG).d("获取资讯频道成功,${channels}")
                // On empty or failed results channelsLiveData is left unchanged, so any earlier
                // channels stay in it.
                if (channels.isEmpty()) {
                    PageState.EmptyState()
                } else {
                    val newChannels = channels.toMutableList().apply {
                        // The id 0 and empty children mark the "最新" entry, which the fragment
                        // shows at position 0.
                        add(0, NewsCateOne(0, "最新", emptyList()))
                    }
                    val defaultNewsList = loadDefaultNewsList()
                    channelsLiveData.value = NewsPageData(newChannels, defaultNewsList)
                    PageState.SuccessState
                }

            } catch (e: Exception) {
                Timber.tag(TAG).w(e, "获取资讯频道失败")
                PageState.NetworkErrorState()
            }

        }
    }

    fun loadShowNew(withDelay: Boolean = false) {
        viewModelScope.launch {
            if (withDelay) {
                // When requested, waits 500 ms before checking for unread news.
                delay(500)
            }
            try {
                // Null data or a null unread value counts as false. On an exception the previous
                // flag is kept.
                showNewLiveData.value = repository.getUnreadNews().data?.unread ?: false
                Timber.tag(TAG).d("是否显示新资讯标识:${showNewLiveData.value}")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "检查新资讯失败")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener added in init, so a cleared view model no longer reloads on login.
        UserInfoManager.getInstance(getApplication()).removeLoginListener(userInfoListener)
    }
}
