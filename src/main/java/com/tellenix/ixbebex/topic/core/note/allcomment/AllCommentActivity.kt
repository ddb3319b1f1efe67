/*
 * Shows a feed's notes in a refreshable list, with a hot section first and then the full paged
 * list. AllCommentViewModel does full loads, paging and adding notes, and reports page state, list
 * data and load-more outcomes. The shared CommentVM handles likes and deletions and returns the
 * changed comment so its row can be redrawn. Both adapters send every tap to one listener. A
 * RefreshEvent on the EventBus, from here or elsewhere, triggers a full reload.
 */
package com.tellenix.ixbebex.topic.core.note.allcomment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.view.ClassicsHeader
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.core.databinding.TikuActivityAllCommentBinding
import com.tellenix.ixbebex.topic.core.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.core.note.CommentMenuDialog
import com.tellenix.ixbebex.topic.core.note.CommentVM
import com.tellenix.ixbebex.topic.core.note.EditNoteInputDialog
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.mycomment.MyCommentDialog
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import oblelio.android.nightmodel.NightModelHelper
import timber.log.Timber

/**
 * 全部笔记（评论）的展示界面
 *
 */
class AllCommentActivity : BaseActivity2() {
    companion object {
        private const val EXTRA_FEED_ID = "feed_id"
        private const val EXTRA_QUESTION_ID = "question_id"

        /**
         * Both IDs travel as string extras; onCreate falls back to an empty string if either is
         * missing.
         */
        fun launch(context: Context, feedId: String, questionId: String) {
            Intent(context, AllCommentActivity::class.java).apply {
                putExtra(EXTRA_FEED_ID, feedId)
                putExtra(EXTRA_QUESTION_ID, questionId)
            }.run {
                context.startActivity(this)
            }
        }

    }

    private val binding by lazy { TikuActivityAllCommentBinding.inflate(layoutInflater) }

    private lateinit var feedId: String

    private lateinit var questionId: String

    private val allCommentViewModel by viewModels<AllCommentViewModel>()

    //公用的Comment Data
    private val commentViewModel by viewModels<CommentVM>()

    /**
     * One click handler serves both adapters. Like and delete go through CommentVM, whose results
     * come back in onCommentChanged, handleCommentResult and handleMutationResult; LOOK_UP only
     * opens a dialog.
     */
    private val commentActionListener: (AllCommentType, Comment) -> Unit = { clickType: AllCommentType, comment: Comment ->
        when (clickType) {
            AllCommentType.LIKE -> {
                // 处理点赞的回调
                commentViewModel.toggleLike(comment = comment)
            }
            AllCommentType.LOOK_UP -> {
                CommentDetailsDialog.newInstance(comment).show(
                    supportFragmentManager,
                    "comment_details"
                )

            }
            // The menu receives the creator ID as its user name, and choosing delete asks
            // CommentVM to remove this comment by its id.
            AllCommentType.MENU -> {
                // 显示自己的评论的弹窗
                CommentMenuDialog(
                    mContext = this,
                    commentUserName = comment.creatorId,
                    content = comment.content,
                    deleteClick = {
                        commentViewModel.deleteSelfComment(comment, comment.id)
                    },
                ).showFullWidth()

            }
        }
    }

    private val hotCommentAdapter by lazy {
        CommentAdapter(commentActionListener)
    }

    private val allCommentAdapter by lazy {
        CommentAdapter(commentActionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night-mode theme is applied before super.onCreate and before the lazy binding
        // inflates, so the views pick up the day or night style. The flag is stored in
        // TopicPreferences and defaults to day.
        nightModeDelegate = NightModelHelper(
            this,
            R.style.tiku_page_day_basic,
            R.style.tiku_page_night_basic,
            object : NightModelHelper.NightModelCallback {
                override fun isNightModel(context: Context?, key: String?): Boolean {
                    return TopicPreferences.getPreferences(this@AllCommentActivity)
                        .getBoolean("topic_is_night_mode", false)
                }

                override fun saveNightModel(context: Context?, key: String?, nightMode: Boolean) {
                    TopicPreferences.getPreferences(this@AllCommentActivity)
                        .edit()
                        .putBoolean("topic_is_night_mode", nightMode)
                        .apply()
                }
            }
        )
        nightModeDelegate.applyNightModel()
        setLightStatusBar(isLightStatusBar(this))
        setupStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Listeners set here read feedId only when they fire, after it is assigned below; lateinit
        // would throw if one ran earlier.
        setupViews(binding)
        feedId = intent?.getStringExtra(EXTRA_FEED_ID) ?: ""
        questionId = intent?.getStringExtra(EXTRA_QUESTION_ID) ?: ""

        // Starts the first full load before the observers are attached at the end of onCreate.
        allCommentViewModel.loadAllComment(feedId)

        EventBus.getDefault().register(this)

        observeViewModels()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus stops delivering RefreshEvent to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    private var loadingDialog: LoadingDialog? = null
    private lateinit var nightModeDelegate: NightModelHelper

    private fun isLightStatusBar(context: Context): Boolean {
        // Reads a boolean theme attribute and treats an unset attribute as a light status bar; the
        // TypedArray is recycled after use.
        val a =
            context.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_result_light_state_bar))
        val ret = a.getBoolean(0, true)
        a.recycle()
        return ret
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoading() {
        // A dialog is created only when none exists, so repeated show requests don't stack
        // dialogs. dismissLoading clears the reference, so the next request builds a fresh dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    private fun setupStatusBar() {
        // Any failure while resolving the theme color is printed and ignored, which leaves the
        // status bar unchanged.
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val typedValue = TypedValue()
            theme.resolveAttribute(
                R.attr.tiku_exam_result_state_bar_color,
                typedValue,
                true
            )
            val color = typedValue.data
            window.statusBarColor = color
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupViews(binding: TikuActivityAllCommentBinding) {
        val isNightMode =
            TopicPreferences.getPreferences(this).getBoolean("topic_is_night_mode", false)

        (binding.refreshLayout.refreshHeader as? ClassicsHeader)?.apply {
            // The refresh header background follows the same night-mode flag and uses one of two
            // fixed colors.
            setHeadBackground(if (isNightMode) Color.parseColor("#111111") else Color.parseColor("#f6f6f6"))
        }
        binding.pageState.setNightState(isNightMode)

        binding.refreshLayout.apply {
            setOnRefreshListener { onRefresh() }
            setEnableRefresh(true)
            setOnLoadMoreListener { onLoadMore() }
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableFooterFollowWhenNoMoreData(true)
        }
        binding.myNote.setOnClickListener(::onMyNoteClick)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AllCommentActivity)
            adapter = ConcatAdapter(
                hotCommentAdapter,
                allCommentAdapter
            )
            // With no item animator, notifyItemChanged after a like redraws the row without a
            // change animation.
            itemAnimator = null
        }
        binding.inputNote.setOnClickListener(::onInputNoteClick)
    }

    private fun onRefresh() {
        allCommentViewModel.loadAllComment(feedId)
    }

    private fun onLoadMore() {
        allCommentViewModel.loadMoreComment(feedId)
    }

    private fun onMyNoteClick(view: View) {
        MyCommentDialog.newInstance(feedId, questionId)
            .show(supportFragmentManager, "my_note")
    }

    private fun onInputNoteClick(view: View) {
        // The id passed is empty. The callback's own feedId argument is the one sent to
        // addComment, and progress and messages come back through handleLoadingState.
        EditNoteInputDialog(
            mContext = this,
            feedId = feedId,
            id = "",
            contentCallBack = { content, feedId, _ ->
                allCommentViewModel.addComment(
                    feedId,
                    content
                )
            }
        ).showWithAnimation()
    }

    private fun observeViewModels() {

        allCommentViewModel.pageState.observe(this, ::onPageStateChanged)
        // 显示具体的页面信息
        allCommentViewModel.commentsLiveData.observe(this, ::handleAppendResult)

        allCommentViewModel.allComments.observe(this, ::handleInitialResult)

        allCommentViewModel.loadMoreResult.observe(this, ::handleLoadMoreResult)

        // 处理添加评论的UI和Toast
        allCommentViewModel.addCommentResult.observe(this, ::handleLoadingState)

        commentViewModel.commentData.observe(this, ::onCommentChanged)

        commentViewModel.likeResult.observe(this, ::handleCommentResult)
        commentViewModel.deleteResult.observe(this, ::handleMutationResult)

    }

    private fun onPageStateChanged(state: PageState) {
        // Any state other than loading ends the pull-to-refresh animation, so finished, empty and
        // failed loads all stop it.
        if (state !is PageState.LoadingState) {
            binding.refreshLayout.finishRefresh()
        }
        binding.pageState.showState(state) {
            allCommentViewModel.loadAllComment(feedId)
        }
    }

    private fun handleAppendResult(pair: Pair<Collection<Comment>, Collection<Comment>>) {
        // First holds hot comments, second the newly loaded page. When hot comments exist, the hot
        // adapter is replaced with a title string followed by them, so two hot comments become
        // three rows. An empty hot collection keeps the current hot list.
        val hotList = ArrayList<Any>()
        if (pair.first.isNotEmpty()) {
            hotList.add(0, "热门笔记")
            hotList.addAll(pair.first)
            hotCommentAdapter.setNewData(hotList)
        }
        // The page is appended rather than replaced, so pages build up in the full list.
        allCommentAdapter.addData(pair.second)
    }

    private fun handleInitialResult(pair: Pair<List<Any>, List<Any>>) {
        // Both adapters are replaced wholesale with the lists as delivered, which discards any
        // pages appended earlier.
        hotCommentAdapter.setNewData(pair.first)
        allCommentAdapter.setNewData(pair.second)
    }

    private fun handleLoadMoreResult(it: LoadMoreResult?) {
        Timber.tag("加载更多----->").d("LoadMoreResult --->$it")
        // FAILURE passes false to mark the load as unsuccessful; null falls into the empty else
        // branch.
        when (it) {
            LoadMoreResult.SUCCESS -> binding.refreshLayout.finishLoadMore()

            LoadMoreResult.NO_MORE -> binding.refreshLayout.finishLoadMoreWithNoMoreData()

            LoadMoreResult.FAILURE -> binding.refreshLayout.finishLoadMore(false)

            else -> {
            }
        }
    }

    /**
     * first decides whether the loading dialog shows or is dismissed; an empty second means no
     * toast.
     */
    private fun handleLoadingState(pair: Pair<Boolean, String>) {
        // 先显示Toast在显示loading
        if (pair.second.isNotEmpty()) {
            ToastUtil.showToast(this, pair.second)
        }
        if (pair.first) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    // 处理点赞的结果
    private fun handleCommentResult(pair: Pair<Boolean, String>) {
        // Only a failed like shows its message.
        if (!pair.first) {
            ToastUtil.showToast(this, pair.second)
        }
    }

    private fun handleMutationResult(pair: Pair<Boolean, String>) {
        // After a successful delete, the list is reloaded and a RefreshEvent is posted. Because
        // this activity is also subscribed, its onRefreshEvent receives that event too.
        if (pair.first) {
            allCommentViewModel.loadAllComment(feedId)
            EventBus.getDefault().post(RefreshEvent())
        } else {
            ToastUtil.showToast(this, pair.second)
        }
    }

    private fun onCommentChanged(comment: Comment) {
        // indexOf relies on Comment equality to find the changed comment. A hit in the hot list
        // redraws that row and posts a RefreshEvent; otherwise the full list's row at index2 is
        // redrawn.
        val index1 = hotCommentAdapter.data.indexOf(comment)
        val index2 = allCommentAdapter.data.indexOf(comment)
        if (index1 == -1) {
            allCommentAdapter.notifyItemChanged(index2)
        } else {
            hotCommentAdapter.notifyItemChanged(index1)
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    /**
     * Runs on the main thread for every posted RefreshEvent, including those posted by this
     * activity, and reloads the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        allCommentViewModel.loadAllComment(feedId)
    }
}
