/*
 * Shows every comment of one feed in a single list: a hot-comments section followed by the normal
 * comments, with pull-to-refresh and paged loading. It reads the feed and question ids from the
 * launching intent and asks AllCommentViewModel to refresh. It then renders that model's page
 * state, loaded pages, resets and load-more outcomes. NoteViewModel2 carries out likes and deletes
 * chosen from a row. Deletes and changes to hot comments post a RefreshEvent that this screen also
 * receives, and the day/night theme stored in TopicPreferences must be applied before
 * super.onCreate.
 */
package com.tellenix.ixbebex.topic.note.allcomment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtils
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.view.ClassicsHeader
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuActivityAllCommentBinding
import com.tellenix.ixbebex.topic.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.note.CommentPopupMenu
import com.tellenix.ixbebex.topic.note.NoteEditDialog
import com.tellenix.ixbebex.topic.note.NoteViewModel2
import com.tellenix.ixbebex.topic.note.entity.Comment
import com.tellenix.ixbebex.topic.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.util.TopicPreferences
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import oblelio.android.nightmodel.NightModelHelper
import timber.log.Timber

class AllCommentActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated at setContentView, after onCreate has applied the day or
     * night theme.
     */
    private val binding by lazy { TikuActivityAllCommentBinding.inflate(layoutInflater) }
    /**
     * This model owns loading and paging of the list, while NoteViewModel2 owns like and delete
     * actions on single comments.
     */
    private val noteViewModel by viewModels<AllCommentViewModel>()
    private val commentViewModel by viewModels<NoteViewModel2>()
    private var loadingDialog: LoadingDialog? = null
    private lateinit var feedId: String
    private lateinit var questionId: String
    /**
     * Both adapters share one listener; the ConcatAdapter in initViews shows hotAdapter's rows
     * first and commentAdapter's after them.
     */
    private val hotAdapter by lazy { CommentAdapter(commentListener) }
    private val commentAdapter by lazy { CommentAdapter(commentListener) }
    private lateinit var nightModeHelper: NightModelHelper

    /**
     * The menu's callback deletes the comment under the comment's own feedId; the outcome arrives
     * through deleteResult.
     */
    private val commentListener: (AllCommentType, Comment) -> Unit = { clickType, comment ->
        when (clickType) {
            AllCommentType.LIKE -> commentViewModel.like(comment)
            AllCommentType.LOOK_UP -> {
                CommentDetailsDialog.newInstance(comment)
                    .show(supportFragmentManager, "comment_details")
            }
            AllCommentType.MENU -> {
                val popupMenu =
                    CommentPopupMenu(this, comment.userId, comment.content) {
                        commentViewModel.deleteComment(comment, comment.feedId)
                    }
                popupMenu.show()
            }
        }
    }

    /**
     * 处理Activity对象跟所属的ViewModel实例之间的监听
     */
    private fun observeViewModels() {
        // Any state other than Loading ends the refresh indicator, and the page-state view's retry
        // action reloads the current feed.
        noteViewModel.pageState().observe(this) { state ->
            if (state !is PageState.Loading) binding.refreshLayout.s()
            binding.pageState.setPageState(state) {
                noteViewModel.refresh(feedId)
            }
        }
        // Hot comments replace the top section behind a title row, so two hot comments c1 and c2
        // give three rows: title, c1, c2. An empty hot list leaves that section as it was, and
        // normal comments are appended, so pages add up.
        noteViewModel.loadedComments().observe(this) { (selected, unSelected) ->
            val list = ArrayList<Any>()
            if (selected.isNotEmpty()) {
                list.add(0, "热门笔记")
                list.addAll(selected)
                hotAdapter.setNewData(list)
            }

            commentAdapter.addData(unSelected)
        }
        // A reset replaces both sections at once, unlike the appending path above.
        noteViewModel.resetComments().observe(this) { (hot, normal) ->
            hotAdapter.setNewData(hot)
            commentAdapter.setNewData(normal)
        }
        noteViewModel.loadMoreResult().observe(this) { result ->
            Timber.tag("加载更多----->").a("LoadMoreResult --->$result")
            // Each outcome calls a different refresh-layout method, and any other value does
            // nothing.
            when (result) {
                LoadMoreResult.SUCCESS -> {
                    binding.refreshLayout.R()
                }
                LoadMoreResult.NO_MORE -> {
                    binding.refreshLayout.e0()
                }
                LoadMoreResult.FAILURE -> {
                    binding.refreshLayout.p(false)
                }
                else -> Unit
            }
        }
        // A non-empty message is toasted whatever the flag, and the flag alone decides whether the
        // dialog is shown or hidden.
        noteViewModel.loadingState()
            .observe(this) { (isLoading: Boolean, content) ->
                if (content.isNotEmpty()) {
                    ToastUtils.show(this, content)
                }
                if (isLoading) showLoading() else hideLoading()
            }

        // Each sub-adapter of the ConcatAdapter is notified with its own local index, so the
        // position is looked up per adapter. A change found in the hot section also posts a
        // RefreshEvent, which this screen receives too and answers with a reload.
        commentViewModel.commentChanged()
            .observe(this) { comment ->
                val index1 = hotAdapter.data.indexOf(comment)
                val index2 = commentAdapter.data.indexOf(comment)
                if (index1 == -1) {
                    commentAdapter.notifyItemChanged(index2)
                } else {
                    hotAdapter.notifyItemChanged(index1)
                    EventBus.getDefault().post(RefreshEvent())
                }
            }
        commentViewModel.likeResult()
            .observe(this) { (isSuccess, message) ->
                if (!isSuccess) ToastUtils.show(this, message)
            }

        // On success, reloads the feed and tells other subscribers; on failure, only shows the
        // message.
        commentViewModel.deleteResult()
            .observe(this) { (isSuccess, message) ->
                if (isSuccess) {
                    noteViewModel.refresh(feedId)
                    EventBus.getDefault()
                        .post(RefreshEvent())
                } else {
                    ToastUtils.show(this, message)
                }
                Unit
            }
    }

    /**
     * Reads a boolean theme attribute that defaults to true when the theme leaves it unset, and
     * recycles the TypedArray before returning.
     */
    private fun isLightStatusBar(context: Context): Boolean {
        val typeValue =
            context.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_result_light_state_bar))
        val result = typeValue.getBoolean(0, true)
        typeValue.recycle()
        return result
    }

    /**
     * Clearing the field lets the next showLoading create a new dialog.
     */
    private fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoading() {
        // While one dialog exists, further show requests are ignored.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply { show() }
        }
    }

    /**
     * Resolves the color from the current theme, so it must run after applyTheme; any exception is
     * only printed.
     */
    private fun applyStatusBarColor() {
        try {
            val window = window;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            val value = TypedValue()
            theme.resolveAttribute(R.attr.tiku_exam_result_state_bar_color, value, true)
            val statusBar = value.data;
            window.setStatusBarColor(statusBar);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(binding: TikuActivityAllCommentBinding) {
        binding.run {
            // Uses the same preference key that the NightModeStore in onCreate reads and writes.
            val isNightMode =
                TopicPreferences.getPreferences(this@AllCommentActivity).getBoolean("topic_is_night_mode", false)
            (refreshLayout.getRefreshHeader() as? ClassicsHeader)?.setHeadBackground(if (!isNightMode) Color.parseColor("#f6f6f6") else Color.parseColor("#111111"))
            pageState.setNightState(isNightMode);
            refreshLayout.run {
                // Pull-down reloads and load-more fetches the next page, each using the feedId
                // current when the callback fires.
                q { noteViewModel.refresh(feedId) }
                N(true);
                p0 { noteViewModel.loadMore(feedId) }
                e(true);
                G(true)
                I(true)
            }
            myNote.setOnClickListener {
                MyCommentDialog.newInstance(feedId, questionId).show(supportFragmentManager, "my_note")
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@AllCommentActivity)
                adapter = ConcatAdapter(hotAdapter, commentAdapter)
                itemAnimator = null
            }
            inputNote.setOnClickListener {
                // The third callback argument is ignored; only the id and the text reach
                // publishComment.
                NoteEditDialog(this@AllCommentActivity, feedId, "") { editText, id, check ->
                    noteViewModel.publishComment(id, editText)
                }.show()
            }
        }
    }

    /**
     * Delivered on the main thread, so every RefreshEvent reloads the list, including those this
     * screen posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.refresh(feedId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be chosen before super.onCreate and inflation. Both store callbacks
        // ignore their context and key and use the fixed night-mode entry.
        val helper = NightModelHelper(this@AllCommentActivity,
            R.style.tiku_page_day_basic,
            R.style.tiku_page_night_basic,
            object : NightModelHelper.NightModeStore {
                override fun isNightMode(context: Context?, key: String?): Boolean {
                    return TopicPreferences.getPreferences(this@AllCommentActivity)
                        .getBoolean("topic_is_night_mode", false)
                }

                override fun setNightMode(context: Context?, key: String?, isNightMode: Boolean) {
                    TopicPreferences.getPreferences(this@AllCommentActivity).edit()
                        .putBoolean("topic_is_night_mode", isNightMode).apply()
                }

            })
        nightModeHelper = helper;
        helper.applyTheme()
        setLightStatusBar(isLightStatusBar(this@AllCommentActivity))
        applyStatusBarColor()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews(binding)
        // Missing extras become empty strings. Setting feedId after initViews still works, because
        // the listeners read it only when invoked.
        feedId = intent?.getStringExtra(FEED_ID_KEY) ?: ""
        questionId = intent?.getStringExtra(QUESTION_ID_KEY) ?: ""
        noteViewModel.refresh(feedId)
        // Registered here and unregistered in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        EventBus.getDefault().register(this)
        observeViewModels()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        private const val FEED_ID_KEY = "feed_id"
        private const val QUESTION_ID_KEY = "question_id"

        /**
         * Puts the two ids under the keys that onCreate reads back.
         */
        fun start(context: Context, feedId: String, questionId: String) {
            val intent = Intent(context, AllCommentActivity::class.java)
            intent.putExtra(FEED_ID_KEY, feedId)
            intent.putExtra(QUESTION_ID_KEY, questionId)
            context.startActivity(intent)
        }
    }
}
