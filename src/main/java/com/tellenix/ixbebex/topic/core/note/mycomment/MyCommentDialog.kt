/*
 * Dialog listing the current user's comments on one feed and question, driven by MyCommentVM.
 * onViewCreated reads the ids from the arguments, registers with EventBus, wires up the views,
 * starts the first load and then observes the view model. A successful delete, like or add
 * triggers a fresh getMyComment, and so does any RefreshEvent. A successful delete also posts a
 * RefreshEvent to other subscribers. The arguments must be read before bindViews, because its
 * listeners use feedId.
 */
package com.tellenix.ixbebex.topic.core.note.mycomment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.dialog.BaseBindingDialog
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.core.databinding.TikuMyCommentListBinding
import com.tellenix.ixbebex.topic.core.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.core.note.CommentMenuDialog
import com.tellenix.ixbebex.topic.core.note.EditNoteInputDialog
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCommentDialog : BaseBindingDialog<TikuMyCommentListBinding>() {

    /**
     * Both are set in onViewCreated, to an empty string if the argument is absent. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var feedId: String
    private lateinit var questionId: String

    private val adapter by lazy { MyCommentAdapter() }

    private val viewModel: MyCommentVM by viewModels()
    private var loadingDialog: LoadingDialog? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TikuMyCommentListBinding {
        return TikuMyCommentListBinding.inflate(inflater, container, false)
    }

    private fun TikuMyCommentListBinding.bindViews() {

        ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // The night-mode flag picks the cover color of the page-state view, dark when the flag is
        // true and white otherwise.
        val nightMode = TopicPreferences.getPreferences(requireContext()).getBoolean("topic_is_night_mode", false)
        pageState.setCoverBackground(
            if (nightMode) ColorDrawable(Color.parseColor("#18191b"))
            else ColorDrawable(Color.WHITE)
        )

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setClickListener { clickType, comment ->
            when (clickType) {
                MyCommentAdapter.ClickType.LIKE -> viewModel.isLike(comment)
                MyCommentAdapter.ClickType.MENU -> CommentMenuDialog(
                    requireContext(),
                    commentUserName = comment.creatorId,
                    content = comment.content,
                ) {
                    // Unset comments are removed through deleteNote with the whole comment; every
                    // other comment is removed by its id.
                    if (comment.isUnset()) {
                        viewModel.deleteNote(comment)
                    } else {
                        viewModel.deleteComment(comment.id)
                    }
                }
                    .showFullWidth()

                MyCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment)
                        .show(childFragmentManager, "comment_details")
                }
            }
        }

        // Opens the input with an empty id. The callback's own feedId parameter, not the field, is
        // passed to addComment.
        inputNote.setOnClickListener {
            val inputDialog = EditNoteInputDialog(
                requireContext(),
                feedId = feedId,
                id = "",
                contentCallBack = { content, feedId, _ ->
                    viewModel.addComment(feedId, content)
                }
            )
            inputDialog.showWithAnimation()
        }
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(viewLifecycleOwner) {
            // The lambda is the retry action of the page-state view; it reloads with the same ids.
            viewBinding.pageState.showState(it) {
                viewModel.getMyComment(feedId, questionId)
            }
        }

        viewModel.myComments.observe(viewLifecycleOwner) {
            adapter.setNewData(it)
        }

        // first is success and second is a message. The message is shown on both outcomes, and
        // only a success reloads and notifies.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            if (it.first) {
                viewModel.getMyComment(feedId, questionId)
                // Subscribers with MAIN mode, including onRefreshEvent of this dialog, receive it
                // on the main thread.
                EventBus.getDefault().post(RefreshEvent())
            }
            ToastUtil.showToast(requireContext(), it.second)
        }

        // A successful like only reloads; a failed one only shows the message.
        viewModel.likeResult.observe(viewLifecycleOwner) {
            if (it.first) {
                viewModel.getMyComment(feedId, questionId)
            } else {
                ToastUtil.showToast(requireContext(), it.second)
            }
        }

        // Observed with the fragment itself as owner, not viewLifecycleOwner. first true means an
        // add is in progress and shows the loader, and false hides it. A message is shown only
        // when non-empty.
        viewModel.addCommentResult.observe(this) {
            if (it.second.isNotEmpty()) {
                ToastUtil.showToast(requireContext(), it.second)
            }
            if (it.first) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // Any emission reloads, whatever value it carries.
        viewModel.addSuccess.observe(viewLifecycleOwner){
            viewModel.getMyComment(feedId, questionId)
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The null check keeps repeated in-progress emissions from opening a second loader, and
     * dismissLoading clears the field so a later add can show one again.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        viewModel.getMyComment(feedId, questionId)
    }


    /**
     * Paired with register in onViewCreated, so refresh events stop once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before bindViews and the first load, both of which need these ids.
        feedId = requireArguments().getString(FEED_ID, "")
        questionId = requireArguments().getString(QUESTION_ID, "")

        EventBus.getDefault().register(this)
        viewBinding.bindViews()
        viewModel.getMyComment(feedId, questionId)
        observeViewModel()
    }

    companion object {

        private const val FEED_ID = "feed_id"
        private const val QUESTION_ID = "question_id"

        /**
         * Stores the ids in the arguments bundle, which onViewCreated later reads back under the
         * same keys.
         */
        fun newInstance(feedId: String, questionId: String): MyCommentDialog {
            val bundle = Bundle().apply {
                putString(FEED_ID, feedId)
                putString(QUESTION_ID, questionId)
            }
            return MyCommentDialog().apply {
                arguments = bundle
            }
        }

    }
}
