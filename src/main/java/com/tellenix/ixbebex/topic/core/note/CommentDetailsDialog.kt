/*
 * Shows one comment in a dialog with its details, like and menu actions, and a list of its replies
 * loaded through CommentVM. The comment comes in through the fragment arguments set by newInstance
 * and is read once in onCreate. After that, onViewCreated wires the LiveData observers, starts the
 * reply load and fills the header. Each like, reply or delete result reloads the replies and posts
 * a RefreshEvent on EventBus. This dialog also subscribes to RefreshEvent and CountPlusEvent, so
 * events it posts itself come back to its own handlers while it is registered.
 */
package com.tellenix.ixbebex.topic.core.note

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.dialog.BaseBindingDialog
import com.tellenix.view.ImageLoader
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.core.databinding.TikuDialogCommentDetailsBinding
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.entity.Reply
import event.RefreshEvent
import event.CountPlusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentDetailsDialog : BaseBindingDialog<TikuDialogCommentDetailsBinding>() {

    companion object {
        private const val HOT_COMMENT_KEY = "hot_comment"

        /**
         * Builds the only supported instance; onCreate casts this argument back to Comment and
         * fails if it is missing.
         */
        fun newInstance(comment: Comment) = CommentDetailsDialog().apply {
            arguments = Bundle().apply {
                putSerializable(HOT_COMMENT_KEY, comment)
            }
        }
    }

    /**
     * Holds the comment from the arguments; later commentData updates rebind the views but do not
     * replace this field.
     */
    private lateinit var comment: Comment

    /**
     * Formats createTime as epoch milliseconds in the device's default zone and locale; it is only
     * used from main-thread UI code.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    private val viewModel by viewModels<CommentVM>()

    private val replyAdapter by lazy { CommentReplayAdapter() }

    /**
     * Observers are registered here, before onViewCreated triggers loadReplies, so the first
     * results reach them.
     */
    @SuppressLint("SetTextI18n")
    private fun bindViews(binding: TikuDialogCommentDetailsBinding) {
        // The night flag is read once when the view is bound, with false as the default when the
        // key is missing.
        binding.pageState.setNightState(
            TopicPreferences.getPreferences(requireContext())
                .getBoolean("topic_is_night_mode", false)
        )

        viewModel.commentState.observe(viewLifecycleOwner) { renderPageState(binding, it) }
        viewModel.replies.observe(viewLifecycleOwner) { updateReplies(it) }
        viewModel.replyResult.observe(viewLifecycleOwner) { handleLikeResult(it) }
        viewModel.commentData.observe(viewLifecycleOwner) { onCommentChanged(it) }
        viewModel.selfDeleted.observe(viewLifecycleOwner) { onCloseRequested(it) }
        viewModel.likeResult.observe(viewLifecycleOwner) { handleReplyResult(it) }
        viewModel.addSuccess.observe(viewLifecycleOwner) { notifyRefresh(it) }
        viewModel.deleteResult.observe(viewLifecycleOwner) { handleDeleteResult(it) }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = replyAdapter
    }

    private fun renderPageState(binding: TikuDialogCommentDetailsBinding, state: PageState) {
        // The reply count label shows only for success or empty states, so loading and error
        // states hide a stale count.
        viewBinding.replayCount.isVisible = state is PageState.SuccessState || state is PageState.EmptyState
        // The lambda passed to showState reloads the replies for this comment.
        binding.pageState.showState(state) {
            viewModel.loadReplies(comment.id)
        }
    }

    private fun updateReplies(replies: List<Reply>) {
        replyAdapter.setNewData(replies)
        // The label text is built from the list size, so an empty list shows a count of 0.
        viewBinding.replayCount.text = "相关回复共${replies.size}条"
    }

    private fun handleLikeResult(result: Pair<Boolean, String>) {
        if (result.first) {
            EventBus.getDefault().post(RefreshEvent())
            viewModel.loadReplies(comment.id)
        }
        // A toast appears only when the message is non-empty, whether or not the action succeeded.
        if (result.second.isNotEmpty()) ToastUtil.showToast(requireContext(), result.second)
    }

    private fun onCommentChanged(comment: Comment) {
        viewBinding.bindComment(comment)
    }

    private fun onCloseRequested(closed: Boolean) {
        dismissAllowingStateLoss()
    }

    private fun handleReplyResult(result: Pair<Boolean, String>) {
        if (result.first) {
            EventBus.getDefault().post(RefreshEvent())
            viewModel.loadReplies(comment.id)
        } else {
            ToastUtil.showToast(requireContext(), result.second)
        }
    }

    /**
     * Only posts the event; the reload of replies then happens through this dialog's own
     * onRefreshComment subscriber.
     */
    private fun notifyRefresh(success: Boolean) {
        EventBus.getDefault().post(RefreshEvent())
    }

    private fun handleDeleteResult(result: Pair<Boolean, String>) {
        if (result.first) {
            viewModel.loadReplies(comment.id)
            EventBus.getDefault().post(RefreshEvent())
        } else {
            ToastUtil.showToast(requireContext(), result.second)
        }
    }

    /**
     * This runs on every bind, so it resets the expanded state and replaces all listeners; inside
     * it, comment is the parameter, not the field.
     */
    private fun TikuDialogCommentDetailsBinding.bindComment(comment: Comment) {
        ImageLoader.load(
            userIcon,
            comment.userImg,
            ResourcesCompat.getDrawable(
                root.context.resources, R.drawable.ic_default_comment_head, null
            )
        )
        userName.text = comment.displayName
        content.isExpanded = false
        content.text = comment.content
        tvLikeCount.text = comment.likeCount.toString()
        tvReplyCount.text = comment.count.toString()
        tvTime.text = timeFormat.format(Date(comment.createTime))
        // Any non-zero isLike value shows the like icon as selected.
        ivLike.isSelected = comment.isLike != 0

        replyAdapter.setClickListener { clickType, reply ->
            if (clickType == CommentReplayAdapter.ClickType.MENU) {
                // Reply menus delete by reply id with the default flag, unlike the header menu
                // below, which passes true.
                CommentMenuDialog(requireContext(), reply.creatorId, comment.content) {
                    viewModel.deleteSelfComment(comment, reply.id)
                }.showFullWidth()
            } else {
                viewModel.toggleReplyLike(reply)
            }
        }
        ivLike.setOnClickListener { onLikeClicked(comment, it) }
        // Tapping the count toggles the like the same way the icon does.
        tvLikeCount.setOnClickListener { onLikeCountClicked(comment, it) }
        btnMore.setOnClickListener { onMoreClicked(comment, it) }
        ivClose.setOnClickListener { onCloseClicked(it) }
        inputComment.setOnClickListener { onInputClicked(comment, it) }
    }

    private fun onLikeClicked(comment: Comment, view: View) {
        viewModel.toggleLike(comment)
    }

    private fun onLikeCountClicked(comment: Comment, view: View) {
        viewModel.toggleLike(comment)
    }

    private fun onMoreClicked(comment: Comment, view: View) {
        CommentMenuDialog(requireContext(), comment.creatorId, comment.content) {
            viewModel.deleteSelfComment(comment, comment.id, true)
        }.showFullWidth()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onInputClicked(comment: Comment, view: View) {
        // The input dialog reports back the content, feed id and comment id, and these are
        // forwarded to replayComment.
        EditNoteInputDialog(requireContext(), comment.feedId, comment.id, true) { content, feedId, id ->
            viewModel.replayComment(comment, id, feedId, content)
        }.showWithAnimation()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TikuDialogCommentDetailsBinding {
        return TikuDialogCommentDetailsBinding.inflate(inflater, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplyPlus(commentReplyPlus: CountPlusEvent) {
        //监听回复+1的动作
        comment.count++
        viewBinding.tvReplyCount.text = comment.count.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshComment(refreshComment: RefreshEvent) {
        //监听刷新评论的动作（回复列表）
        viewModel.loadReplies(comment.id)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comment must be read before registering, because both subscribers dereference the
        // lateinit field.
        comment = requireArguments().getSerializable(HOT_COMMENT_KEY) as Comment
        Timber.tag("获取的到的Comment").d("----->$comment")
        // Registration happens once per fragment creation, but unregistration is tied to the view
        // lifecycle in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(viewBinding)
        // Replies load after the observers are in place, and the header is drawn right away from
        // the argument comment, without waiting for commentData.
        viewModel.loadReplies(comment.id)
        viewBinding.bindComment(comment)
    }

}
