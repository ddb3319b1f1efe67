/*
 * Backs a course chapter's comment screen. It loads the chapter's comment list and comment count,
 * pages in further comments, loads the replies to one comment, and publishes, replies to, likes
 * and deletes comments, exposing each outcome through LiveData fields. Requests that need the
 * chapter's feed id first go through FeedIdLoader, which emits cachedFeedId or fetches the id from
 * courseId and chapterId, then flatMap into a CommentStore call. Every chain subscribes on the IO
 * scheduler and observes on the main thread, because the handlers assign LiveData.value, which
 * must be called on the main thread. pageIndex is shared: refresh resets it to 1, and
 * loadNextReplyPage advances it only after a non-empty page.
 */
package com.tellenix.ixbebex.course.comment

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.bean.FeedId
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.util.CollectionUtils
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ixbebex.course.comment.VideoChapterComment.ChapterComment
import api.CommentStore
import com.tellenix.ixbebex.topic.core.note.allcomment.LoadMoreResult
import data.CourseRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VideoChapterCommentViewModel(app: Application) : BaseViewModel(app) {
    private val application: Application = app
    private val courseRepo: CourseRepository by lazy { CourseRepository() }
    private val commentRepo: CommentStore by lazy { CommentStoreProvider() }
    /**
     * Carries chapter-level outcomes: publishing, comment deletion, comment likes and
     * replyToComment. A start signal, where one is sent, is Pair(true, ""). A finished action that
     * has text to show posts false with that text.
     */
    val operationMessage = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Carries reply-list outcomes, using the same Pair convention: reply loading, reply deletion,
     * reply likes and submitComment.
     */
    val commentActionMessage = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Created once per view model, so a cachedFeedId assigned on it stays in effect for every
     * later request.
     */
    private val feedIdLoader: FeedIdLoader by lazy { FeedIdLoader() }

    /**
     * 获取当前课节的 feedId，已设置 cachedFeedId 时直接使用，否则按课程和章节请求
     */
    inner class FeedIdLoader {
        /**
         * When non-null, every loadFeedId call emits it at once. Otherwise each call issues its
         * own fetchFeedId request, so refresh, which calls loadFeedId twice, makes two fetches.
         */
        var cachedFeedId: FeedId? = null
        /**
         * As an inner class it reads the view model's courseId and chapterId at call time, so both
         * should be assigned before any loading method runs.
         */
        fun loadFeedId() : Observable<FeedId> {
            val cached = cachedFeedId
            return if (null != cached) {
                Observable.just(cached)
            } else {
                courseRepo.fetchFeedId(
                    courseId,
                    chapterId
                ).doOnNext{onFeedIdLoaded(it)}
            }
        }

        private fun onFeedIdLoaded(id: FeedId) {
        }
    }
    @Volatile
    var feedId = ""
    /**
     * Page of chapter comments last shown. Example: after refresh it is 1; a load-more asks for
     * page 2 and, if that page is non-empty, sets it to 2; the next load-more asks for page 3.
     */
    private var pageIndex = 1
    var courseId = ""
    var chapterId = ""
    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(application).appInfoBridge
    }
    // 课节评论列表这次请求自己的状态
    val chapterListState = MutableLiveData<ViewState>()
    // 评论回复列表自己的状态
    val replyListState = MutableLiveData<ViewState>()
    // 课节评论数据
    val chapterComments = MutableLiveData<List<ChapterComment>>()
    // 回复列表数据
    val replies = MutableLiveData<List<CommentReply>>()
    // 更多评论数据
    val moreChapterComments = MutableLiveData<List<ChapterComment>>()
    // 评论数量
    val commentCount = MutableLiveData<Int>()
    // 评论数据是否改变
    val commentChanged = MutableLiveData<Boolean>()
    // 加载更多结果
    val loadMoreResult = MutableLiveData<LoadMoreResult>()
    // 评论点赞/取消点赞回调
    val likedChapterComment = MutableLiveData<ChapterComment>()
    // 回复点赞/取消点赞回调
    val likedReply = MutableLiveData<CommentReply>()
    // 回复删除回调
    val replyDeleted = MutableLiveData<Boolean>()
    // 评论删除回调
    val commentDeleted = MutableLiveData<Boolean>()
    // 评论是否开启
    val commentEnabled = MutableLiveData(true)

    /**
     * 获取当前课节的评论数量
     */
    private fun loadCommentCount() {
        // Errors go to ignoreError, which does nothing, so a failed count request leaves
        // commentCount at its previous value.
        addDisposable(feedIdLoader.loadFeedId().flatMap { fetchCommentCount(it)}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { result -> handleCommentCountResult(result) },
            { ignoreError(it)})
        )

    }
    private fun fetchCommentCount(it: FeedId): ObservableSource<out HttpResult<*>> {
        return commentRepo.getCommentCount(it.feedId)
    }

    /**
     * Only a successful result updates commentCount. A failed HttpResult is dropped without any
     * message.
     */
    private fun handleCommentCountResult(result: HttpResult<*>) {
        if (result.isSuccess()) {
            val comment = result.data!! as VideoChapterCommentTotal
            commentCount.value = comment.count
        }
    }

    private fun ignoreError(err: Throwable) {

    }

    /**
     * 获取课节评论数据列表
     */
    fun refresh() {
        // Must be reset before the chain starts, because loadChapterPage reads pageIndex when the
        // feed id arrives.
        pageIndex = 1
        // The count runs as a separate chain beside the list request, so the two results may
        // arrive in either order.
        loadCommentCount()
        // Set synchronously, before subscribing, so observers see LOADING before any result
        // arrives.
        chapterListState.value = ViewState.LOADING
        addDisposable(
            feedIdLoader.loadFeedId().flatMap { id -> loadChapterPage(id) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> handleChapterCommentsResult(result) },
                    { error -> handleChapterCommentsError(error) }
                )
        )
    }


    private fun loadChapterPage(it: FeedId): ObservableSource<out HttpResult<*>> {
        // Side effect: records the resolved feed id every time a first page is requested.
        feedId = it.feedId
        return commentRepo.getChapterComments(it.feedId, pageIndex)
    }

    private fun handleChapterCommentsResult(it: HttpResult<*>) {
        if (it.isSuccess()) {
            val entity = it.data as VideoChapterComment?
            if (CollectionUtils.isEmpty(entity?.list)) {
                chapterListState.value = ViewState.EMPTY
                chapterComments.value = ArrayList()
            } 
            else {
                chapterListState.value = ViewState.CONTENT
                chapterComments.value = (it.data as VideoChapterComment).list
            }
            // When the body is null, the comment switch falls back to enabled.
            commentEnabled.value = entity?.isComment ?: true
        } else {
            // A server-declared failure maps to OTHER_ERROR. A thrown error maps to NET_ERROR in
            // handleChapterCommentsError.
            chapterListState.value = ViewState.OTHER_ERROR
        }
    }

    private fun handleChapterCommentsError(err: Throwable) {
        Log.e("ChapterCommentViewModel", "获取评论失败:${err.localizedMessage}")
        chapterListState.value = ViewState.NET_ERROR
    }

    /**
     * 获取某一条评论的回复列表
     */
    fun loadReplies(commentId: String) {
        // Unlike deleteReply, no in-progress flag is sent here; the reply channel is reset to
        // false with empty text.
        commentActionMessage.value = Pair(false, "")
        replyListState.value = ViewState.LOADING
        addDisposable(commentRepo.getReplies(commentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleRepliesResult(it)
            }, {
                handleRepliesError(it)
            })
        )
    }

    private fun handleRepliesResult(it: HttpResult<*>) {
        if (it.isSuccess()) {
            if (CollectionUtils.isEmpty(it.data as Collection<*>?)) {
                replyListState.value = ViewState.EMPTY
            } else {
                replyListState.value = ViewState.CONTENT
            }
            // Posted in both the EMPTY and CONTENT branches, so observers get whatever list came
            // back.
            replies.value = it.data as List<CommentReply>?
        } else {
            replyListState.value = ViewState.OTHER_ERROR
        }
    }

    private fun handleRepliesError(err: Throwable) {
        Log.e("ChapterCommentViewModel", "获取回复列表失败---->${err.localizedMessage}")
        replyListState.value = ViewState.NET_ERROR
    }

    fun loadNextReplyPage() {
        // Computed from pageIndex but not stored yet. Overlapping calls therefore request the same
        // page.
        val nextPage = pageIndex + 1
        addDisposable(
            feedIdLoader.loadFeedId().flatMap{ loadRepliesByFeedId(nextPage, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> handleMoreReplies(nextPage, result) },
                    { error -> handleMoreRepliesError(error) }
                )
        )
    }

    private fun loadRepliesByFeedId(nextPage: Int, feedId: FeedId) : ObservableSource<out HttpResult<*>> {
        this.feedId = feedId.feedId
        // Same endpoint as loadChapterPage, but with the explicit page number instead of
        // pageIndex.
        return commentRepo.getChapterComments(feedId.feedId, nextPage)
    }

    private fun handleMoreReplies(nextPage: Int, it: HttpResult<*>) {
        if (it.isSuccess()) {
            val entity = it.data as VideoChapterComment?
            if (CollectionUtils.isEmpty(entity?.list))  {
                // pageIndex stays unchanged here, so calling again re-requests the same page.
                loadMoreResult.value = LoadMoreResult.NO_MORE
            } else {
                moreChapterComments.value = (it.data as VideoChapterComment).list
                loadMoreResult.value = LoadMoreResult.SUCCESS
                // The only place pageIndex advances, and only after a non-empty page was delivered
                // to moreChapterComments.
                pageIndex = nextPage
            }
        } else {
            loadMoreResult.value = LoadMoreResult.FAILURE
        }
    }

    private fun handleMoreRepliesError(err: Throwable) {
        loadMoreResult.value = LoadMoreResult.FAILURE
    }

    /**
     * 发表评论
     */
    fun publishComment(commentContent: String) {
       // Posted synchronously before the request, so the start signal always precedes the result.
       operationMessage.value = Pair(true, "")
       addDisposable(
            feedIdLoader.loadFeedId().flatMap{ makePublishCommentRequest(commentContent, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result.isSuccess()) {
                            operationMessage.value = Pair(false, "发布成功")
                            commentChanged.value = true
                            reportSubmitStatistic()
                        } else {
                            // For code 321 the server's own msg is shown. Every other failure
                            // shows a fixed retry text.
                            if (result.code == 321) {
                                operationMessage.value = Pair(false, result.msg)
                            } else {
                                operationMessage.value = Pair(false, "发布失败请重新尝试")
                            }

                        }
                    },
                    { err ->
                        operationMessage.value = Pair(false, "发布失败请重新尝试")
                        Log.e("ChapterCommentViewModel", "发表评论失败:${err.localizedMessage}")
                    }
                )
        )

    }

    private fun makePublishCommentRequest(commentContent: String, it: FeedId): ObservableSource<out HttpResult<*>> {
        // Resolves the lazy appInfoBridge on first use; its product type travels with the comment.
        val productType = appInfoBridge.productInfo.productType
        return commentRepo.publishComment(it.feedId, commentContent, productType)
    }

    /* 删除评论 */
    fun deleteComment(commentId: String) {
        operationMessage.value = Pair(true, "")
        // Deletes by commentId directly, so no feed id is needed.
        addDisposable(commentRepo.deleteById(commentId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleCommentDeleted(it)
            }, {
                handleCommentDeleteError(it)
            })
        )
    }

    private fun handleCommentDeleted(it: HttpResult<*>) {
        if (it.isSuccess()) {
            operationMessage.value = Pair(false, "删除成功")
            commentChanged.value = true
            commentDeleted.value = true
            // After a successful delete the count is reloaded through a new feed-id chain.
            loadCommentCount()
        } else {
            operationMessage.value = Pair(false, "删除失败")
        }
    }

    private fun handleCommentDeleteError(err: Throwable) {
        operationMessage.value = Pair(false, "删除失败")
    }

    /**
     * 回复其他评论
     */
    fun replyToComment(commentId: String, content: String) {
        // Sends courseId rather than a feed id and bypasses FeedIdLoader. Its outcome is reported
        // on operationMessage.
        addDisposable(commentRepo.replyComment(courseId, content, commentId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleReplySubmitted(it)
            }, {
                handleReplySubmitError(it)
            })
        )
    }

    private fun handleReplySubmitted(it: HttpResult<*>) {
        // Success posts no text, only commentChanged and the submit statistic. Code 321 is handled
        // as in publishComment.
        if (it.isSuccess()) {
            commentChanged.value = true
            reportSubmitStatistic()
        } else if (it.code == 321) {
            operationMessage.value = Pair(false, it.msg)
        } else {
            operationMessage.value = Pair(false, "回复评论失败")
        }
    }

    private fun handleReplySubmitError(err: Throwable) {
        operationMessage.value = Pair(false, "回复评论失败")
    }
    fun submitComment(content: String, commentId: String) {

        // Also keyed by courseId. Failures are reported on commentActionMessage instead of
        // operationMessage.
        addDisposable(commentRepo.submitComment(courseId, content, commentId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleCommentSubmitted(it)
            }, {
               handleCommentSubmitError(it)
            })
        )
    }

    private fun handleCommentSubmitted(it: HttpResult<*>) {
        if (it.isSuccess()) {
            commentChanged.value = true
            // Success also raises replyDeleted, so observers of that field fire after a submission
            // as well.
            replyDeleted.value = true
            commentChanged.value = true
            reportSubmitStatistic()
        } else {
            commentActionMessage.value = Pair(false, "发送评论失败")
        }
    }

    private fun handleCommentSubmitError(err: Throwable) {
        commentActionMessage.value = Pair(false, "发送评论失败")
    }

    /* 点赞/取消点赞 */
    fun toggleCommentLike(comment: ChapterComment) {
       // Sends the comment's current isLike() value. The comment object itself is changed only in
       // the success handler.
       addDisposable(commentRepo.toggleLike(comment.id, comment.isLike()).subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe({ handleCommentLikeResult(comment, it) }, { handleCommentLikeError(comment, it) })
       )
    }

    /**
     * Mutates the same ChapterComment instance the caller passed, then reposts it. Observers
     * therefore receive the caller's object, with like_count moved by one according to isLike().
     */
    private fun handleCommentLikeResult(comment: ChapterComment, it: HttpResult<*>) {
        if (it.isSuccess()) {
            if (comment.isLike() == 1) {
                comment.like_count += 1
            }
            else {
                comment.like_count -= 1
            }
            comment.is_like= comment.isLike()
            likedChapterComment.value = comment
            reportLikeStatistic()
        } else {
            // is_like is assigned only on success, so here it still holds the value from before
            // the toggle. For example, is_like 1 yields the text for a failed unlike.
            operationMessage.value = Pair(false, if (comment.is_like ==1) "取消点赞失败" else "点赞失败" )
        }
    }

    private fun handleCommentLikeError(comment: ChapterComment, err: Throwable) {
        operationMessage.value = Pair(false, if (comment.is_like ==1) "取消点赞失败" else "点赞失败" )
    }

    fun toggleReplyLike(reply: CommentReply) {
        // Mirrors toggleCommentLike for replies, but reports failures on commentActionMessage.
        addDisposable(commentRepo.toggleLike(reply.id, reply.isLike()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleReplyLikeResult(reply, it) }, { handleReplyLikeError(reply, it) })
        )
    }

    /**
     * Mutates and reposts the caller's CommentReply, with the same plus-or-minus-one rule as
     * comment likes.
     */
    private fun handleReplyLikeResult(reply: CommentReply, it: HttpResult<*>) {
        if (it.isSuccess()) {
            if (reply.isLike() == 1) {
                reply.like_count += 1
            }
            else {
                reply.like_count -= 1
            }
            reply.is_like= reply.isLike()
            likedReply.value = reply
            reportLikeStatistic()
        } else {
            commentActionMessage.value = Pair(false, if (reply.is_like == 1) "取消点赞失败" else "点赞失败" )
        }
    }

    private fun handleReplyLikeError(reply: CommentReply, err: Throwable) {
        commentActionMessage.value = Pair(false, if (reply.is_like ==1) "取消点赞失败" else "点赞失败" )
    }

    /* 删除回复 */
    fun deleteReply(replyId: String) {
        // In-progress flag on the reply channel, posted before the request.
        commentActionMessage.value = Pair(true, "")
        addDisposable(commentRepo.deleteById(replyId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleReplyDeleted(it)
            }, {
               handleReplyDeleteError(it)
            })
        )
    }

    /**
     * Success raises both replyDeleted and commentChanged. Unlike comment deletion, the count is
     * not reloaded here.
     */
    private fun handleReplyDeleted(it: HttpResult<*>) {
        if (it.isSuccess()) {
            commentActionMessage.value = Pair(false, "删除成功")
            replyDeleted.value = true
            commentChanged.value = true
        } else {
            commentActionMessage.value = Pair(false, "删除失败")
        }
    }

    private fun handleReplyDeleteError(err: Throwable) {
        commentActionMessage.value = Pair(false, "删除失败")
    }

    /**
     * Looks up the app info bridge through AppComponent on each call. It logs a fixed event name
     * with an empty parameter map under the current product type.
     */
    private fun reportLikeStatistic() {
        StatisticsHelper.logEventForSubject(application, AppComponent.obtain(application).appInfoBridge.productInfo.productType,
            "xh_course_comment_like", HashMap())
    }

    /**
     * Called after successful publishes, replies and comment submissions, with the same lookup and
     * an empty parameter map.
     */
    private fun reportSubmitStatistic() {
        StatisticsHelper.logEventForSubject(application, AppComponent.obtain(application).appInfoBridge.productInfo.productType,
            "xh_course_comment_submit", HashMap())
    }
}
