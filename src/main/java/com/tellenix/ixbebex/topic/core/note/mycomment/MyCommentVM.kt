/*
 * Loads the user's own comments and notes for a question, and lets the user add, delete and like
 * them, publishing each outcome through LiveData. getMyComment fetches comments and notes in
 * parallel, merges them into one list sorted newest first, and moves pageState through loading,
 * empty, success or network error. Each action method runs a coroutine in viewModelScope and posts
 * a Pair of success flag and message. deleteComment and deleteNote share deleteResult, so an
 * observer cannot tell which one reported.
 */
package com.tellenix.ixbebex.topic.core.note.mycomment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.google.gson.Gson
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.TopicService
import com.tellenix.ixbebex.topic.core.note.NoteRequestData
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.NoteMapper
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class MyCommentVM(val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "我的笔记"
    }

    /**
     * Built on first access with the host HostManager returns at that moment, then reused for the
     * life of the view model.
     */
    val topicService: TopicService by lazy {
        val baseUrl = HostManager.getBaseUrl()
        Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.app).okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(TopicService::class.java)
    }

    val pageState = MutableLiveData<PageState>()

    val myComments = MutableLiveData<List<Comment>>()

    /**
     * First value is the success flag, second a message for display.
     */
    val deleteResult = MutableLiveData<Pair<Boolean, String>>()

    val likeResult = MutableLiveData<Pair<Boolean, String>>()

    val likedComment = MutableLiveData<Comment>()

    /**
     * First value is a busy flag: true with empty text while the request runs, false with a
     * message once it ends.
     */
    val addCommentResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Set only on success, unlike addCommentResult, which also turns false on failure.
     */
    val addSuccess = MutableLiveData<Boolean>()


    /**
     * Any exception or null data yields an empty list, so to getMyComment a failed load looks the
     * same as having no comments.
     */
    private suspend fun loadMyComment(feedId: String): List<Comment> {
        return try {
            topicService.getMyCommentList(feedId).data ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Returns empty on exception or a non-success result; otherwise each note is mapped to Comment
     * so it can be merged with the comments.
     */
    private suspend fun loadMyNote(questionId: String): List<Comment> {
        return try {
            val result = topicService.getMyNotes(AppProductManager.getAppProduct().productType, questionId)
            if (result.isSuccess()) {
                result.data?.map {
                    NoteMapper.map(it)
                } ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }

    }


    fun addComment(feedId: String, content: String) {
        // Marked busy before the coroutine starts so the UI can show progress at once.
        addCommentResult.value = true to ""
        viewModelScope.launch {
            try {
                val result = topicService.addComment(feedId, content, AppProductManager.getAppProduct().productType)
                if (result.isSuccess()) {
                    Timber.tag(TAG).d("发布笔记成功-->")
                    addSuccess.value = true
                    addCommentResult.value = false to "发布成功"
                } else {
                    // A server refusal passes the server's own msg through.
                    addCommentResult.value = false to result.msg
                }
            } catch (e: Exception) {
                Timber.tag(TAG).d("发布笔记失败-->")
                addCommentResult.value = false to "发布失败"
            }
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            try {
                val result = topicService.deleteOwnComment(commentId)
                if (result.isSuccess()) {
                    deleteResult.value = true to "删除成功"
                } else {
                    deleteResult.value = false to "删除失败,请重试"
                }
            } catch (e: Exception) {
                deleteResult.value = false to "删除失败,请重试"
            }
        }
    }


    /**
     * Sends a one-item list holding the note id, the value 2 and empty text, keyed by username and
     * the product's server port.
     */
    fun deleteNote(comment: Comment) {
        viewModelScope.launch {
            try {
                // Serialization runs on the IO dispatcher; the result returns to the launching
                // context before the request.
                val jsonString = withContext(Dispatchers.IO) {
                    Gson().toJson(
                        listOf(
                            NoteRequestData(
                                comment.id,
                                2,
                                ""
                            )
                        )
                    )
                }
                val result = topicService.replaceUserNotes(
                    UserInfoManager.getInstance(app).username,
                    AppProductManager.getAppProduct().productServerPort.toString(),
                    jsonString
                )
                // Success here is judged by code == 1 rather than isSuccess.
                if (result.code == 1) {
                    deleteResult.value = true to "删除成功"
                } else {
                    deleteResult.value = false to "删除失败,请重试"
                }
            } catch (e: Exception) {
                deleteResult.value = false to "删除失败,请重试"
            }
        }
    }

    /**
     * 获取笔记和评论
     */
    fun getMyComment(feedId: String, questionId: String) {
        // Set synchronously, before the coroutine, so loading shows immediately.
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            try {
                val list = ArrayList<Comment>()
                // Both requests start together; each loader catches its own errors, so one failing
                // does not stop the other.
                val loadMyComment = async {
                    loadMyComment(feedId)
                }
                val loadMyNote = async {
                    loadMyNote(questionId)
                }
                // Notes go in before comments, but the sort below decides the final order: a note
                // at createTime 5 and a comment at 9 end up comment first.
                list.addAll(loadMyNote.await())
                list.addAll(loadMyComment.await())
                // Reached when both sources are empty or both failed; myComments keeps its
                // previous value.
                if (list.isEmpty()) {
                    pageState.value = PageState.EmptyState()
                } else {
                    Timber.tag(TAG).d("笔记和评论组合一块数量为${list.size}")
                    pageState.value = PageState.SuccessState
                    // A single item needs no sorting.
                    if (list.size > 1) {
                        list.sortByDescending { it.createTime }
                    }
                    myComments.value = list
                }
            } catch (e: Exception) {
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }


    /**
     * 评论点赞或取消点赞
     */
    fun isLike(comment: Comment) {
        // notLike is sent as the requested new state. On success the count moves by one and isLike
        // copies notLike: with notLike 1 and likeCount 4, the count becomes 5 and isLike 1. The
        // same Comment is changed in place and re-posted through likedComment.
        viewModelScope.launch {
            try {
                val response = topicService.updateCommentLike(
                    commentId = comment.id,
                    isLike = comment.notLike
                )
                if (response.isSuccess()) {
                    // 本地修改数据
                    if (comment.notLike == 1) {
                        comment.likeCount += 1
                    } else {
                        comment.likeCount -= 1
                    }
                    comment.isLike = comment.notLike
                    likedComment.value = comment
                    likeResult.value = true to ""
                } else {
                    // isLike still holds the old state, so 1 means the user was trying to remove a
                    // like.
                    if (comment.isLike == 1) {
                        likeResult.value = false to "取消点赞失败,请稍后重试"
                    } else {
                        likeResult.value = false to "点赞失败,请稍后重试"
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "点赞或取消点赞失败--->")
                // Same message choice as a server refusal, so a thrown error reads the same to the
                // user.
                if (comment.isLike == 1) {
                    likeResult.value = false to "取消点赞失败,请稍后重试"
                } else {
                    likeResult.value = false to "点赞失败,请稍后重试"
                }
            }
        }
    }


}
