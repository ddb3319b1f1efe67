/*
 * Shows the comments for the chapter chosen in an activity-shared view model, with
 * pull-to-refresh, paging, liking, replying, deleting and reporting. Both view models come from
 * the activity, so this fragment reacts to chapter changes made elsewhere and writes back the
 * comment count and a chosen comment for other observers. User actions go to
 * VideoChapterCommentViewModel, and its LiveData results come back through observeViewModels into
 * the adapter, the state layout and a loading dialog. onViewCreated must set both view models
 * before initView and the observers run, because every handler reads them.
 */
package com.tellenix.ixbebex.course.comment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.util.StringUtil
import com.tellenix.ixbebex.course.chapterdetail.VideoClass
import com.tellenix.ixbebex.course.chapterdetail.VideoClassViewModel
import com.tellenix.ixbebex.course.comment.VideoChapterComment.ChapterComment
import com.tellenix.ixbebex.course.databinding.CourseFragmentChapterCommentBinding
import com.tellenix.ixbebex.topic.core.note.allcomment.LoadMoreResult

class CommentListFragment : BaseFragment2() {
    private lateinit var binding: CourseFragmentChapterCommentBinding
    private lateinit var videoClassViewModel: VideoClassViewModel
    private lateinit var viewModel: VideoChapterCommentViewModel
    /**
     * Null until the first showLoading call, and kept after dismissal so showLoading can check
     * isShowing.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Routes each row action: LIKE and ALL_REPLY only hand the comment to a view model, while
     * REPLY and MORE open bottom dialogs bound to that comment. Other click types are ignored.
     */
    private val commentListener: (ClickType, ChapterComment) -> Unit =
        { click, comment ->
            when (click) {
                ClickType.LIKE -> {
                    viewModel.toggleCommentLike(comment)
                }
                ClickType.REPLY -> {
                    // The reply hint shows the author's masked phone number
                    CommentInputDialog(requireContext(),
                        ReplySubmitListener(comment)::submitReply,
                        StringUtil.formatPhone(comment.creator_id)).showAtBottom()
                }
                ClickType.MORE -> {
                    ChapterCommentMenuDialog(requireContext(), comment,
                        MoreMenuListener(comment)::onMenuClicked).showAtBottom()
                }

                ClickType.ALL_REPLY -> {
                    // Publishes the comment through the activity-scoped view model, so any
                    // observer of chapterComment reacts, not this fragment.
                    videoClassViewModel.chapterComment.value = comment
                }

                else -> {
                }
            }
        }

    /**
     * Built lazily so the listener, which reads the lateinit view models, is attached only once
     * the view exists.
     */
    private val adapter by lazy {
        VideoChapterCommentAdapter(commentListener)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    private fun observeViewModels() {
        videoClassViewModel.currentChapter.observe(viewLifecycleOwner, ::onChapterSelected)
        viewModel.chapterListState.observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.chapterComments.observe(viewLifecycleOwner, ::setComments)
        viewModel.commentCount.observe(viewLifecycleOwner, ::onCommentCountChanged)
        viewModel.operationMessage.observe(viewLifecycleOwner, ::onCommentActionResult)
        viewModel.commentChanged.observe(viewLifecycleOwner, ::reloadComments)
        viewModel.moreChapterComments.observe(viewLifecycleOwner, ::appendComments)
        viewModel.loadMoreResult.observe(viewLifecycleOwner, ::handleLoadMoreResult)
        viewModel.likedChapterComment.observe(viewLifecycleOwner, ::onCommentUpdated)
        viewModel.commentEnabled.observe(viewLifecycleOwner, ::updateReplyInputState)
    }

    /**
     * Every emission triggers a full reload, whether the flag is true or false.
     */
    private fun reloadComments(changed: Boolean) {
        viewModel.refresh()
    }

    private fun appendComments(comments: List<ChapterComment>) {
        adapter.addData(comments)
    }

    /**
     * A null result leaves the adapter's load-more footer unchanged.
     */
    private fun handleLoadMoreResult(result: LoadMoreResult?) {
        when (result) {
            LoadMoreResult.SUCCESS -> adapter.loadMoreComplete()
            LoadMoreResult.NO_MORE -> adapter.loadMoreEnd()
            LoadMoreResult.FAILURE -> adapter.loadMoreFail()
            else -> {

            }
        }
    }

    /**
     * The whole list is redrawn, so every visible row picks up the updated like state.
     */
    private fun onCommentUpdated(newComment: ChapterComment) {
        val index = adapter.data.indexOf(newComment)
        adapter.notifyDataSetChanged()
    }

    private fun updateReplyInputState(commentEnabled: Boolean) {
        // A disabled row ignores clicks, so onInputClicked cannot open the input dialog while
        // comments are closed.
        binding.rlComment.isEnabled = commentEnabled
        binding.inputHolder.text = if (commentEnabled) {
            "发一条友好的评论~"
        } else {
            "评论区已关闭"
        }
    }

    /**
     * A null chapter is skipped, which keeps the current list. Otherwise the view model's ids are
     * replaced before refresh, so the reload targets the new chapter.
     */
    private fun onChapterSelected(chapter: VideoClass.Chapter?) {
        if (chapter != null) {
            viewModel.courseId = chapter.chapterId
            viewModel.chapterId = chapter.title
            viewModel.refresh()
        }
    }

    private fun onViewStateChanged(state: ViewState?) {

        binding.stateFrameLayout.showViewState(state)
        // The pull-to-refresh spinner stays on only while the state is LOADING and stops on every
        // other state.
        binding.refreshLayout.isRefreshing = state == ViewState.LOADING
    }

    private fun setComments(comments: List<ChapterComment>) {
        adapter.setNewData(comments)
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setEnableLoadMore(true)
        // Scrolling near the end of recyclerView asks the view model for the next page. The page
        // arrives through moreChapterComments and handleLoadMoreResult.
        adapter.setOnLoadMoreListener(this::loadMoreComments, binding.recyclerView)
        binding.stateFrameLayout.setOnReloadListener(this::onReloadClicked)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        binding.rlComment.setOnClickListener(this::onInputClicked)
    }

    private fun onCommentCountChanged(count: Int?) {
        // Forwards the count, null included, to the shared view model's selectedIndex.
        videoClassViewModel.selectedIndex.value = count
    }

    // first: whether a loading dialog is shown, second: message to toast
    private fun onCommentActionResult(result: Pair<Boolean, String>) {
        // For example, (true, "") shows the dialog without a toast, while (false, "done")
        // dismisses it and toasts "done".
        if (result.first) {
            showLoading()
        } else {
            dismissLoading()
        }
        if (!TextUtils.isEmpty(result.second)) {
            ToastUtil.showToast(requireContext(), result.second)
        }
    }

    private fun loadMoreComments() {
        viewModel.loadNextReplyPage()
    }

    private fun onReloadClicked(view: View) {
        viewModel.refresh()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onInputClicked(view: View) {
        CommentInputDialog(requireContext(), viewModel::publishComment).showAtBottom()
    }


    private fun showLoading() {
        // Prevents stacking a second dialog when several "show" results arrive in a row.
        if (loadingDialog?.isShowing == true) {
            return
        }
        loadingDialog = LoadingDialog.show(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = CourseFragmentChapterCommentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than the fragment, so state survives view recreation and
        // is shared with sibling fragments.
        videoClassViewModel =
            ViewModelProviders.of(requireActivity()).get(VideoClassViewModel::class.java)
        viewModel =
            ViewModelProviders.of(requireActivity()).get(VideoChapterCommentViewModel::class.java)
        initView()
        observeViewModels()
    }

    /**
     * Captures one comment so the menu and the delete confirmation act on the row that was tapped.
     */
    private inner class MoreMenuListener(private val comment: ChapterComment) {
        fun onMenuClicked(clickType: ChapterCommentMenuDialog.ClickType) {
            when (clickType) {
                ChapterCommentMenuDialog.ClickType.DELETE -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage("是否确定要删除？")
                        .setPositiveButton("确定", this@MoreMenuListener::onDeleteConfirmed)
                        .setNegativeButton("退出", this@MoreMenuListener::onCancelDelete).show()
                }

                ChapterCommentMenuDialog.ClickType.REPORT -> {
                    // The report screen receives the comment id together with the view model's
                    // current feedId.
                    CommentReportActivity.start(requireContext(),comment.id,viewModel.feedId)
                }

                else -> {

                }
            }
        }


        fun onDeleteConfirmed(dialogInterface: DialogInterface, _int: Int) {
            viewModel.deleteComment(comment.id)
        }

        /**
         * Nothing to do here, because the dialog closes itself when a button is pressed.
         */
        fun onCancelDelete(dialogInterface: DialogInterface, _int: Int) {


        }
    }

    /**
     * Binds the replied-to comment's id to the text entered in the input dialog.
     */
    private inner class ReplySubmitListener  (private val comment:  ChapterComment ){
        fun  submitReply(commentContent:String){
            viewModel.replyToComment(comment.id,commentContent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommentListFragment().apply {
            // Arguments are an empty Bundle, and the chapter is taken from the shared view model
            // instead.
            arguments = Bundle()
        }
    }


}
