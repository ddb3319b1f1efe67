/*
 * Drives a question's comment screen. Each public method starts a coroutine in viewModelScope,
 * calls TopicService and reports the outcome through the LiveData fields the screen observes.
 * Success or failure is reported as Boolean-String pairs, or as PageState values for the comment
 * lists. Comment and Reply objects passed in are changed in place (counts, like flags), and
 * comments are then posted again to commentData. loadHotComments looks up the feed id and
 * publishes it on feedId, so callers can pass it on to addComment and replayComment.
 */
package com.tellenix.ixbebex.topic.core.note

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.TopicService
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.entity.Reply
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * 题库评论详情 ViewModel
 */
class CommentVM(private val app: Application) : AndroidViewModel(app) {

  /**
   * 当前评论区域的状态
   */
  val commentState = MutableLiveData<PageState>()

  /**
   * 评论的回复列表
   */
  val replies = MutableLiveData<List<Reply>>()


  /**
   * 是否点赞或取消点赞成功 Boolean 类型表示点赞是否成功，String 表示失败的错误信息或成功时信息
   */
  val likeResult = MutableLiveData<Pair<Boolean, String>>()

  /**
   * 评论内容
   */
  val commentData = MutableLiveData<Comment>()

  /**
   * 删除评论的结果
   */
  val deleteResult = MutableLiveData<Pair<Boolean, String>>()

  val hotCommentState = MutableLiveData<PageState>()

  /**
   * 热门评论列表
   */
  val hotComments = MutableLiveData<List<Comment>>()

  /**
   * 添加评论的结果
   */
  val addResult: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

  /**
   * Kept private so that only loadHotComments writes the feed id; other code reads it through
   * feedId.
   */
  private val feedIdState = MutableLiveData<String>()

  /**
   * feedId
   */
  val feedId: LiveData<String> = feedIdState

  /**
   * 回复评论的结果
   */
  val replyResult: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

  /**
   * 发送消息是否成功
   */
  val addSuccess = MutableLiveData<Boolean>()

  /**
   * 自己的评论是否已被删除
   */
  val selfDeleted = MutableLiveData<Boolean>()

  companion object {
    private const val TAG = "题库评论详情:"
  }

  /**
   * Builds the service with the app-wide OkHttp client and the base URL read at build time.
   * Because api delegates to lazy, this runs only on the first use of api, so that URL stays fixed
   * for the life of this ViewModel.
   */
  private object CommentApiFactory : () -> TopicService {
    override fun invoke(): TopicService = Retrofit.Builder()
      .addConverterFactory(MoshiConverterFactory.create())
      .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
      .baseUrl(HostManager.getBaseUrl())
      .build()
      .create(TopicService::class.java)
  }

  private val api: TopicService by lazy(CommentApiFactory)


  /**
   * 回复评论
   */
  fun replayComment(
    lastComment: Comment, replayId: String, feedId: String, content: String
  ) {
    // On success, the reply count of lastComment is raised by one in place and the comment is
    // posted again, so views bound to commentData redraw. A server failure adds response.msg to
    // the message, and an exception is logged with a fixed message.
    viewModelScope.launch {
      try {
        val response = api.addReply(replayId, content, feedId)
        if (response.isSuccess()) {
          lastComment.count++
          commentData.value = lastComment
          replyResult.value = true to "回复成功"
        } else {
          replyResult.value = false to "回复失败:${response.msg}"
        }
      } catch (e: Exception) {
        replyResult.value = false to "回复评论失败,请稍后重试"
        Timber.tag(TAG).e(e, "回复评论失败,请稍后重试")
      }
    }
  }

  /**
   * 点赞回复
   */
  fun toggleReplyLike(reply: Reply) {
    viewModelScope.launch {
      try {
        // The request sends reply.isUnliked. If the server accepts it, isUnliked 1 raises
        // likeCount by one (5 becomes 6), any other value lowers it by one, and isLike takes the
        // value that was sent.
        val resultModel = api.updateCommentLike(reply.id, reply.isUnliked)
        if (resultModel.isSuccess()) {
          if (reply.isUnliked == 1) {
            reply.likeCount += 1
          } else {
            reply.likeCount -= 1
          }
          reply.isLike = reply.isUnliked
          likeResult.value = true to ""
        } else {
          // isLike is not touched on failure, so isLike 1 here means the failed action was an
          // unlike.
          val errMsg = if (reply.isLike == 1) {
            "取消点赞失败,请稍后重试"
          } else {
            "点赞失败,请稍后重试"
          }
          likeResult.value = false to errMsg
        }
      } catch (e: Exception) {
        val errMsg = if (reply.isLike == 1) {
          "取消点赞失败,请稍后重试"
        } else {
          "点赞失败,请稍后重试"
        }
        Timber.tag(TAG).e(e, "点赞或取消点赞失败--->")
        likeResult.value = false to errMsg
      }
    }
  }

  fun addComment(feedId: String, content: String) {
    // addResult is set to true with an empty message before the request, and every way out of the
    // coroutine sets it to false. The Boolean therefore reads true only while the request is
    // pending, and a successful post is signalled separately through addSuccess.
    addResult.value = true to ""
    viewModelScope.launch {
      try {
        val productType = AppProductManager.getCurrentProduct().productType
        val response = api.addComment(feedId, content, productType)
        if (response.isSuccess()) {
          Timber.tag(TAG).i("发布笔记成功-->")
          addSuccess.value = true
          addResult.value = false to "发布成功"
        } else {
          // The server's message is passed on unchanged.
          addResult.value = false to response.msg
        }
      } catch (e: Exception) {
        Timber.tag(TAG).d("发布笔记失败-->")
        addResult.value = false to "发布失败"
      }
    }
  }

  /**
   * 删除自己的评论
   */
  fun deleteSelfComment(comment: Comment, id: String, notifySelfDeleted: Boolean = false) {
    viewModelScope.launch {
      try {
        val response = api.deleteOwnComment(id)
        if (response.isSuccess()) {
          // selfDeleted is set only when the caller asks for it. deleteResult is set on every
          // path.
          if (notifySelfDeleted) {
            selfDeleted.value = true
          }
          deleteResult.value = true to ""
          // Lowers comment.count in place and posts the comment again, the reverse of the
          // increment in replayComment.
          comment.count--
          commentData.value = comment
        } else {
          deleteResult.value = false to "删除失败,请稍后再试"
        }
      } catch (e: Exception) {
        deleteResult.value = false to "删除失败,请稍后再试"
      }
    }
  }

  fun loadReplies(commentId: String) {
    // commentState is set to SuccessState before the request starts, and the result of the request
    // then replaces it.
    commentState.value = PageState.SuccessState
    viewModelScope.launch {
      try {
        val response = api.getReplyList(commentId)
        if (response.isSuccess()) {
          // Null data counts as an empty list: the state becomes EmptyState and an empty list is
          // still posted to replies.
          val replyList = response.data ?: emptyList()
          if (replyList.isNotEmpty()) {
            commentState.value = PageState.SuccessState
          } else {
            commentState.value = PageState.EmptyState()
          }
          replies.value = replyList
        } else {
          commentState.value = PageState.NetworkErrorState()
        }
      } catch (e: Exception) {
        Timber.tag(TAG).e(e, "获取评论详情失败--->")
        commentState.value = PageState.NetworkErrorState()
      }
    }
  }

  fun loadHotComments(questionId: String = "") {
    viewModelScope.launch {
      hotCommentState.value = PageState.LoadingState()
      try {
        val productServerPort = AppProductManager.getCurrentProduct().productServerPort
        val response = api.getFeedId(questionId, productServerPort)
        // The feed id from the first call is published before the hot comments are fetched, so
        // feedId changes even when the second request fails.
        val feedId = response.feedId
        feedIdState.value = feedId
        val hotCommentResponse = api.getHighComments(feedId)
        if (hotCommentResponse.isSuccess()) {
          val commentList = hotCommentResponse.data
          // hotComments is updated only when the list is not empty. An empty result changes only
          // hotCommentState and leaves the previous list in hotComments.
          if (commentList.isNullOrEmpty().not()) {
            hotCommentState.value = PageState.SuccessState
            hotComments.value = hotCommentResponse.data ?: emptyList()
          } else {
            hotCommentState.value = PageState.EmptyState()
          }
        } else {
          Timber.tag(TAG).d("获取热门评论失败--->")
          hotCommentState.value = PageState.NetworkErrorState()
        }
      } catch (e: Exception) {
        hotCommentState.value = PageState.NetworkErrorState()
        Timber.tag(TAG).e(e, "获取热门评论失败--->")
      }
    }
  }

  /**
   * 对评论点赞或取消点赞
   */
  fun toggleLike(comment: Comment) {
    viewModelScope.launch {
      try {
        // Works like toggleReplyLike, using comment.notLike as the value sent. On success it also
        // posts the changed comment to commentData.
        val resultModel = api.updateCommentLike(comment.id, comment.notLike)
        if (resultModel.isSuccess()) {
          if (comment.notLike == 1) {
            comment.likeCount += 1
          } else {
            comment.likeCount -= 1
          }
          comment.isLike = comment.notLike
          commentData.value = comment
          likeResult.value = true to ""
        } else {
          // isLike is left unchanged on failure, so isLike 1 means the failed action was an
          // unlike.
          val errMsg = if (comment.isLike == 1) {
            "取消点赞失败,请稍后重试"
          } else {
            "点赞失败,请稍后重试"
          }
          likeResult.value = false to errMsg
        }
      } catch (e: Exception) {
        val errMsg = if (comment.isLike == 1) {
          "取消点赞失败,请稍后重试"
        } else {
          "点赞失败,请稍后重试"
        }
        Timber.tag(TAG).e(e, "点赞或取消点赞失败--->")
        likeResult.value = false to errMsg
      }
    }
  }

}
