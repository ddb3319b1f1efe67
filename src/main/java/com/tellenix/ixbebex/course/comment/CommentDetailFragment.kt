/*
 * Shows one chapter comment with its replies as an animated overlay fragment, and lets the user
 * like, reply to, report or delete the comment and its replies. The comment comes in through the
 * arguments bundle. The replies, like states and progress messages come from a
 * VideoChapterCommentViewModel scoped to the host activity. Its LiveData streams drive the view
 * through observeViewModel, and user actions go back to the view model. onCreateView must run
 * first, since it sets binding, viewModel and comment; onViewCreated then wires the views,
 * registers the observers and requests the first reply load.
 */
package com.tellenix.ixbebex.course.comment

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.util.StringUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseFragmentReplyCommentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentDetailFragment : BaseFragment2() {
    companion object {
        private const val COMMENT_KEY = "comment"

        @JvmStatic
        fun newInstance(comment: VideoChapterComment.ChapterComment) = CommentDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(COMMENT_KEY, comment)
            }
        }

        /**
         * Shared by every instance and used in bindComment to turn create_time, read as epoch
         * milliseconds, into text.
         */
        private val TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Lazy so that replyClickListener, declared below, is already set when the adapter is first
     * built in initView.
     */
    private val adapter: CommentReplyAdapter by lazy {
        CommentReplyAdapter(replyClickListener)
    }
    private lateinit var viewModel: VideoChapterCommentViewModel
    /**
     * Handles taps from reply rows: LIKE toggles the like at once, and MORE opens a bottom menu
     * whose DELETE choice asks for confirmation before viewModel.deleteReply runs.
     */
    private val replyClickListener: (CommentReplyAdapter.ClickType, reply: CommentReply) -> Unit = { clickType: CommentReplyAdapter.ClickType, reply: CommentReply ->
        when (clickType) {
            CommentReplyAdapter.ClickType.LIKE -> viewModel.toggleReplyLike(reply)
            CommentReplyAdapter.ClickType.MORE -> {
                CommentReplyMenuDialog(
                    requireContext(),
                    reply
                ) { clickType: CommentReplyMenuDialog.ClickType ->
                    when (clickType) {
                        CommentReplyMenuDialog.ClickType.REPORT -> CommentReportActivity.start(
                            requireContext(),
                            reply.id,
                            viewModel.feedId
                        )
                        CommentReplyMenuDialog.ClickType.DELETE -> {
                            AlertDialog.Builder(requireContext())
                                .setMessage("是否确定要删除？")
                                .setPositiveButton("确定") { dialog, which ->
                                    viewModel.deleteReply(reply.id)
                                }.setNegativeButton("退出") { dialog, which ->

                                }.show()
                        }
                    }
                }.showAtBottom()
            }
        }
    }
    private lateinit var binding: CourseFragmentReplyCommentBinding
    private var comment: VideoChapterComment.ChapterComment? = null

    /**
     * Removes only this fragment through a new transaction on its fragment manager, without
     * touching the back stack.
     */
    private fun dismiss() {
        fragmentManager?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun showLoadingDialog() {
        // Guard so repeated loading signals do not stack several dialogs.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog.show(requireContext())
    }

    private fun observeViewModel() {
        // Each observer is tied to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.replyListState.observe(this, Observer {
            onViewStateChanged(it)
        })
        viewModel.replies.observe(this, Observer {
            updateReplyCount(it)
        })
        viewModel.commentActionMessage.observe(this, Observer {
            handleLoadingState(it)
        })
        // A reply deletion triggers a full reload of this comment's replies instead of a local
        // removal.
        viewModel.replyDeleted.observe(this, Observer {
            onLikeRefresh(it)
        })
        viewModel.likedReply.observe(this, Observer {
            onReplyUpdated(it)
        })
        viewModel.likedChapterComment.observe(this, Observer {
            onCommentUpdated(it)
        })
        viewModel.commentDeleted.observe(this, Observer {
            onCloseRequested(it)
        })
    }

    private fun onViewStateChanged(it: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(it)
    }

    private fun updateReplyCount(it: List<CommentReply>) {
        // Both labels show the list size, so 3 replies give "3" in the short counter and the same
        // number in the longer caption; the adapter then gets the new list.
        binding.tvReplyAllCount.text = "相关回复共${it.size}条"
        binding.tvReplyCount.text = "${it.size}"
        adapter.setNewData(it)
    }

    /**
     * first toggles the loading dialog and second is an optional toast, so Pair(true, "") shows
     * the dialog with no toast, and Pair(false, msg) hides it and shows msg.
     */
    private fun handleLoadingState(it: Pair<Boolean, String>) {
        when (it.first) {
            true -> showLoadingDialog()
            false -> dismissLoadingDialog()
        }
        if (!TextUtils.isEmpty(it.second)) {
            ToastUtil.showToast(requireContext(), it.second)
        }
    }

    private fun onLikeRefresh(it: Boolean) {
        viewModel.loadReplies(comment!!.id)
    }

    private fun onReplyUpdated(it: CommentReply) {
        adapter.data.indexOf(it)
        // The whole list is redrawn, so the liked reply's row picks up its new state wherever it
        // sits.
        adapter.notifyDataSetChanged()
    }

    private fun onCommentUpdated(it: VideoChapterComment.ChapterComment) {
        bindComment(it)
    }

    private fun onCloseRequested(it: Boolean) {
        dismiss()
    }

    private fun initView() {
        binding.stateFrameLayout.setOnReloadListener {
            onReloadClick(it)
        }
        val rvReplys = binding.replyRecyclerView
        rvReplys.layoutManager = LinearLayoutManager(requireContext())
        rvReplys.adapter = adapter

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.flComment.setOnClickListener {
            onCommentClick(it)
        }
        binding.btnCommentMore.setOnClickListener {
            onMoreClick(it)
        }
        // Fills the header from the argument copy; later updates come through likedChapterComment.
        bindComment(comment!!)
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }

    private fun onCommentClick(it: View?) {
        // The submit lambda sends the typed text as a reply to this comment, and the formatted
        // creator id is passed to the dialog.
        CommentInputDialog(
            requireContext(),
            { viewModel.submitComment(it, comment!!.id) },
            StringUtil.formatPhone(comment!!.creator_id)
        ).showAtBottom()
    }

    /**
     * Opens the comment's own menu. DELETE needs confirmation before deleteComment, and
     * commentDeleted then closes this fragment through onCloseRequested.
     */
    private fun onMoreClick(it: View?) {
        ChapterCommentMenuDialog(requireContext(), comment!!) {
            when (it) {
                ChapterCommentMenuDialog.ClickType.DELETE -> {
                    AlertDialog.Builder(requireContext())
                        .setMessage("是否确定要删除？")
                        .setPositiveButton("确定") { dialog, which ->
                            viewModel.deleteComment(comment!!.id)
                        }.setNegativeButton("退出") { dialog, which ->

                        }.show()
                }
                ChapterCommentMenuDialog.ClickType.REPORT -> {
                    CommentReportActivity.start(
                        requireContext(),
                        comment!!.id,
                        viewModel.feedId
                    )
                }
            }
        }.showAtBottom()
    }

    private fun onReloadClick(it: View?) {
        viewModel.loadReplies(comment!!.id)
    }

    /**
     * Reacts only to ACTION_UP of the back key, so the down event passes through and the fragment
     * closes once per press; returning true consumes the key.
     */
    private fun onBackKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        return false
    }

    private fun bindComment(it: VideoChapterComment.ChapterComment) {
        // is_like of 1 shows the liked drawable, and any other value shows the unliked one.
        binding.ivLike.setImageResource(if (it.is_like == 1) R.drawable.course_iv_comment_like else R.drawable.course_iv_comment_dislike)
        binding.tvLikeCount.text = it.like_count.toString()
        // Only http(s) avatar URLs are loaded. Otherwise any pending Picasso request on the view
        // is cancelled first, so a late load cannot overwrite the default head.
        if (URLUtil.isNetworkUrl(it.user_img)) {
            Picasso.with(requireContext())
                .load(it.user_img)
                .placeholder(R.drawable.ic_default_comment_head)
                .error(R.drawable.ic_default_comment_head)
                .fit()
                .into(binding.ivUserIcon)
        } else {
            Picasso.with(requireContext()).cancelRequest(binding.ivUserIcon)
            binding.ivUserIcon.setImageResource(R.drawable.ic_default_comment_head)
        }
        // The current user's own comments are labelled with a fixed self label, and others show
        // the formatted creator id.
        binding.tvCommentUserName.text =
            if (AppComponent.obtain(requireContext()).appInfoBridge.getUserInfo().getUsername() == it.creator_id) {
                "我"
            } else {
                StringUtil.formatPhone(it.creator_id)
            }
        binding.tvCommentTime.text = TIME_FORMAT.format(Date(it.create_time))
        binding.tvComment.text = it.content

        // The listener is rebound on every bind, so it always toggles the latest comment object.
        binding.ivLike.setOnClickListener { view ->
            onLikeClick(it, view)
        }
    }

    private fun onLikeClick(it: VideoChapterComment.ChapterComment, it1: View?) {
        viewModel.toggleCommentLike(it)
    }

    /**
     * The slide-in or slide-out animation is chosen by enter, whatever transit or nextAnim say.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (enter) {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.course_fragment_in)
        } else {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.course_fragment_out)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CourseFragmentReplyCommentBinding.inflate(inflater, container, false)

        val parentFragment = requireActivity()
        // Scoped to the activity, so the same view model instance and its feedId are shared with
        // other fragments of that activity.
        viewModel = ViewModelProviders.of(parentFragment).get(
            VideoChapterCommentViewModel::class.java
        )
        comment = arguments?.getSerializable(COMMENT_KEY) as VideoChapterComment.ChapterComment

        // The empty click handler makes the root clickable, so taps on the overlay are consumed
        // and do not reach the views beneath it.
        binding.root.setOnClickListener {
            onRootClick(it)
        }
        // The root must be focusable and focused in touch mode for its key listener to receive the
        // back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { v, keyCode, event ->
            onBackKey(v, keyCode, event)
        }
        return binding.root
    }

    private fun onRootClick(it: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are registered before the first load is requested.
        observeViewModel()
        viewModel.loadReplies(comment!!.id)
    }
}
