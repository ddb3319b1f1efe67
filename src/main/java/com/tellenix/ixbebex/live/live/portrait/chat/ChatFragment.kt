/*
 * Builds the portrait chat tab in code: a vertical LinearLayout with the announcement at the top,
 * the chat list filling the remaining height, the input bar, and a 20dp white spacer at the
 * bottom. onCreateView must run first because it sets the lateinit views. onViewCreated then
 * observes LiveData from two activity-scoped view models with viewLifecycleOwner and forwards chat
 * lists, input mode, live time range, loading state and announcements to those views. Input
 * visibility is recomputed from the current values of two LiveData sources whenever either one
 * changes.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.transition.TransitionManager
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.live.live.Announcement
import com.tellenix.ixbebex.live.live.AnnouncementView
import com.tellenix.ixbebex.live.live.InputLayoutFragment
import com.tellenix.ixbebex.live.live.LiveActivityVM
import com.tellenix.ixbebex.live.live.LiveRoomViewModel
import com.tellenix.ixbebex.live.live.PortraitInputLayoutTemplate
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView

class ChatFragment(private val userId: String) : Fragment() {
    /**
     * activityViewModels scopes both view models to the host activity, so they are shared with the
     * activity and its other fragments.
     */
    private val inputViewModel: LiveRoomViewModel by activityViewModels()

    private val liveViewModel: LiveActivityVM by activityViewModels()

    private lateinit var chatView: ChatMessageListView
    private lateinit var inputView: PortraitInputView
    private lateinit var annoView: AnnouncementView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val context = inflater.context
        val vLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        chatView = ChatMessageListView(context, userId)
        annoView = AnnouncementView(context)
        vLayout.addView(
            annoView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DpConverter(10f).toPx().toInt()
                leftMargin = DpConverter(15f).toPx().toInt()
                rightMargin = DpConverter(15f).toPx().toInt()
            })
        // Height 0 with weight 1 gives the chat list all the vertical space left over by the
        // announcement, input bar and spacer.
        vLayout.addView(
            chatView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f
            )
        )
        inputView = PortraitInputView(context)
        // lockInput runs as soon as the view is built, before any observer registered in
        // onViewCreated delivers a value.
        inputView.lockInput()
        vLayout.addView(
            inputView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        vLayout.addView(
            View(context).apply { setBackgroundColor(Color.WHITE) },
             ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DpConverter(20f).toPx().toInt()
            )
        )
        return vLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted message list is passed whole to the list view, which decides between
        // appending and a full reset.
        inputViewModel.chatManager.observe(viewLifecycleOwner) {
            onChatMessagesChanged(it)
        }

        inputViewModel.playerEnabled.observe(viewLifecycleOwner) {
            onInputTemplateRequested(it)
        }

        liveViewModel.timeRange.observe(viewLifecycleOwner) {
            onLiveTimeRangeChanged(it)
        }

        inputViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            onInputStateChanged(it)
        }

        inputViewModel.roomState.observe(viewLifecycleOwner) {
            onAnnouncementChanged(it)
        }
    }

    private fun onChatMessagesChanged(messages: List<ChatMessage>) {
        chatView.setMessages(messages)
    }

    private fun onInputTemplateRequested(show: Boolean) {
        // Each time the callback runs, it adds a new InputLayoutFragment, built with a portrait
        // template, on top of the activity's android.R.id.content.
        inputView.setInputMode(show) {
            this.requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, InputLayoutFragment(PortraitInputLayoutTemplate(requireContext())))
                .commit()
        }
    }

    /**
     * The range argument is ignored; visibility is read again from both LiveData values.
     */
    private fun onLiveTimeRangeChanged(range: LiveActivityVM.LiveTimeRange) {
        updateInputVisibility()
    }

    private fun onInputStateChanged(enabled: Boolean) {
        updateInputVisibility()
    }

    private fun onAnnouncementChanged(announcement: Announcement) {
        // The announcement is marked as read before its message is shown.
        announcement.markAsRead()

        annoView.setContent(announcement.message)
        // The cast relies on annoView having been added to the vertical LinearLayout in
        // onCreateView.
        TransitionManager.beginDelayedTransition(annoView.parent as ViewGroup)
    }

    private fun updateInputVisibility() {
        // Inside the live time range the input is always visible. Outside it, including a null
        // range, the input shows only when loadingLiveData is true; null counts as false. Example:
        // range ended and loading false gives GONE.
        val visibility = if (liveViewModel.timeRange.value != LiveActivityVM.LiveTimeRange.InRange) {
            if (inputViewModel.loadingLiveData.value == true) View.VISIBLE else View.GONE
        } else View.VISIBLE
        inputView.visibility = visibility
    }
}
