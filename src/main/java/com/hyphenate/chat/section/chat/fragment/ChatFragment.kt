/*
 * Runs the chat screen for one conversation on top of EaseChatLayout, using the id and type that
 * newInstance stores as arguments. onViewCreated adds custom row delegates, dividers and three
 * extend-menu items. It then, in a coroutine, restores the last-read marker, loads messages and
 * checks group state. The layout calls back through OnChatLayoutListener: a nickname is added
 * before sending, a successful message may be copied to other groups, and an error shows the mute
 * overlay or a toast. Picked images and files are copied into local folders before sending, and
 * onPause stores the last message as the read position for the next visit.
 */
package com.hyphenate.chat.section.chat.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.common.livedatas.LiveDataBus
import com.hyphenate.chat.common.manager.PushAndMessageHelper
import com.hyphenate.chat.common.model.ChatPreference
import com.hyphenate.chat.section.chat.miniprogram.MiniProgramAdapterDelegate
import com.hyphenate.chat.section.chat.miniprogram.MiniProgramSelectionDialog
import com.hyphenate.chat.section.chat.topic.ChatImageAdapterDelegate
import com.hyphenate.chat.section.chat.topic.ChatTopicAdapterDelegate
import com.hyphenate.easeui.db.ChatDbHelper
import com.hyphenate.easeui.db.entity.MessageRecord
import com.hyphenate.easeui.model.EaseEvent
import com.hyphenate.easeui.modules.chat.EaseChatLayout
import com.hyphenate.easeui.modules.chat.NewMessageDivider
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.PathUtil
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.chat.R
import com.tellenix.ixbebex.chat.databinding.ChatFragmentContentBinding
import com.hyphenate.easeui.databinding.EaseFragmentChatListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * 群聊界面：消息列表与输入菜单，上方显示群公告，被禁言、群已解散或已不在群中时盖住输入区。
 */
class ChatFragment : Fragment(), EaseChatLayout.OnChatLayoutListener {

    companion object {
        private const val ARG_CONVERSATION_ID = "conversationId"
        private const val ARG_CHAT_TYPE = "chatType"
        /**
         * Ids for the extend-menu items. They are registered in onViewCreated and matched in
         * onChatExtendMenuItemClick, so they must stay distinct.
         */
        private const val ITEM_PICTURE = 1
        private const val ITEM_FILE = 2
        private const val ITEM_MINI_PROGRAM = 3

        /** 聊天 SDK 的错误码：被禁言、群不存在 */
        private const val USER_MUTED = 215
        private const val GROUP_INVALID_ID = 600

        fun newInstance(conversationId: String, chatType: Int): ChatFragment {
            return ChatFragment().apply {
                arguments = bundleOf(ARG_CONVERSATION_ID to conversationId, ARG_CHAT_TYPE to chatType)
            }
        }
    }

    private lateinit var binding: EaseFragmentChatListBinding
    private lateinit var content: ChatFragmentContentBinding
    /**
     * Lazy because the arguments only exist after newInstance has set them; a missing id reads as
     * an empty string.
     */
    private val conversationId by lazy { requireArguments().getString(ARG_CONVERSATION_ID) ?: "" }
    /**
     * getInt returns 0 when the argument is absent, which fails every chatType == 2 check below.
     */
    private val chatType by lazy { requireArguments().getInt(ARG_CHAT_TYPE) }
    /**
     * A getter rather than a stored field, so it always reads the current binding. It throws if
     * used before onCreateView assigns binding.
     */
    private val chatLayout: EaseChatLayout get() = binding.layoutChat
    /**
     * One helper per fragment, asked after each successful send whether rebroadcast is on for this
     * group.
     */
    private val rebroadcastHelper = GroupRebroadcastHelper()

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A cancelled pick yields null, and a failed copy returns
     * null; in both cases nothing is sent.
     */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToLocal(it, PathUtil.getInstance().imagePath)?.let { file -> chatLayout.sendImageMessage(Uri.fromFile(file)) } }
    }
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToLocal(it, PathUtil.getInstance().filePath)?.let { file -> chatLayout.sendFileMessage(Uri.fromFile(file)) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EaseFragmentChatListBinding.inflate(inflater, container, false)
        // The overlays (announcement, mute, dismissed, left) are inflated straight into layoutChat
        // with attach set to true, so they sit inside the chat layout.
        content = ChatFragmentContentBinding.inflate(inflater, binding.layoutChat, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatLayout.init(conversationId, chatType)
        chatLayout.setOnChatLayoutListener(this)
        val messageList = chatLayout.chatMessageListLayout
        // 群里的题目（文字题、图片题）
        messageList.messageAdapter.addDelegate(ChatTopicAdapterDelegate())
        messageList.messageAdapter.addDelegate(ChatImageAdapterDelegate())
        messageList.messageAdapter.addDelegate(MiniProgramAdapterDelegate())
        messageList.addItemDecoration(ChatItemDivider())
        // The same divider instance is kept in a local so that the coroutine below can hand it the
        // last-read id.
        val newMessageDivider = NewMessageDivider(messageList.messageAdapter)
        messageList.addItemDecoration(newMessageDivider)
        chatLayout.chatInputMenu.registerExtendMenuItem("图片", R.drawable.chat_menu_picture, ITEM_PICTURE)
        chatLayout.chatInputMenu.registerExtendMenuItem("文件", R.drawable.chat_menu_file, ITEM_FILE)
        chatLayout.chatInputMenu.registerExtendMenuItem("小程序", R.drawable.chat_menu_mini_program, ITEM_MINI_PROGRAM)
        // All overlays start hidden; loadGroupState and onChatError turn on the ones that apply.
        content.announcementParent.isVisible = false
        content.silentParent.isVisible = false
        content.dismissedParent.isVisible = false
        content.hadLeave.isVisible = false
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. Each
        // contact update redraws every row.
        LiveDataBus.get().with("contact_update", EaseEvent::class.java).observe(viewLifecycleOwner) {
            messageList.messageAdapter.notifyDataSetChanged()
        }
        // These steps run in order. The last-read id is read off the main thread and given to the
        // divider before loadDefaultData fills the list. Other screens are then told the
        // conversation was read, and finally group state is fetched.
        viewLifecycleOwner.lifecycleScope.launch {
            // 上次离开时读到的最后一条消息之后，显示“以下为新消息”
            newMessageDivider.setLastReadMsgId(withContext(Dispatchers.IO) { lastRecord()?.lastMsgId })
            chatLayout.loadDefaultData()
            LiveDataBus.get().with("conversation_read").value = EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE)
            loadGroupState()
        }
    }

    /**
     * Returns null when no user is logged in, so the divider then receives null. It is called
     * inside withContext(Dispatchers.IO), off the main thread.
     */
    private fun lastRecord(): MessageRecord? {
        val user = EMClient.getInstance().currentUser ?: return null
        return ChatDbHelper.getInstance(requireContext()).messageRecordDao.getLastRecord(conversationId, user)
    }

    /**
     * 群公告，以及是否还在群中、群是否已解散
     */
    private suspend fun loadGroupState() {
        // Only chatType 2 has group state to fetch; every other chat keeps all overlays hidden.
        if (chatType != 2) return
        try {
            // The group is read from the server rather than the local cache, so membership and
            // announcement are current. The network call runs on the IO dispatcher.
            val group = withContext(Dispatchers.IO) { EMClient.getInstance().groupManager().getGroupFromServer(conversationId) }
            val me = EMClient.getInstance().currentUser
            // The user counts as having left when they are neither owner, admin nor member. For
            // example, a user removed from the group sees the hadLeave overlay.
            content.hadLeave.isVisible = me != group.owner && !group.adminList.contains(me) && !group.members.contains(me)
            content.announcement.text = group.announcement
            // A null or empty announcement hides the banner.
            content.announcementParent.isVisible = !group.announcement.isNullOrEmpty()
        } catch (e: HyphenateException) {
            // Only the group-missing code shows the dismissed overlay. Any other
            // HyphenateException leaves the overlays as they were, and other exception types are
            // not caught here.
            content.dismissedParent.isVisible = e.errorCode == GROUP_INVALID_ID
        }
    }

    override fun addMsgAttrsBeforeSend(message: EMMessage) {
        // Runs for every outgoing message before it is sent. Any ext attributes it adds are later
        // copied onto rebroadcast copies.
        PushAndMessageHelper.addNickName(message)
    }

    override fun onChatSuccess(message: EMMessage) {
        LiveDataBus.get().with("message_change").value = EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE)
        // Rebroadcast happens only for group chats where the helper reports it enabled. Each
        // target group id stored in ChatPreference gets its own copy.
        if (chatType == 2 && rebroadcastHelper.enableRebroadcast(conversationId)) {
            ChatPreference.getInstance().getRebroadcastList(conversationId).forEach { rebroadcast(message, it) }
        }
    }

    /**
     * 把发到本群的消息也发到另一个群（文字、图片、文件）
     */
    private fun rebroadcast(message: EMMessage, groupId: String) {
        // Only text, image and file bodies are copied; any other body type returns early and
        // nothing is rebroadcast. Image and file copies are built from the original's local URI,
        // so the file must still exist on this device. The false argument means the image is not
        // sent as the original.
        val copy = when (val body = message.body) {
            is EMTextMessageBody -> EMMessage.createTextSendMessage(body.message, groupId)
            is EMImageMessageBody -> EMMessage.createImageSendMessage(body.localUri, false, groupId)
            is EMFileMessageBody -> EMMessage.createFileSendMessage(body.localUri, groupId)
            else -> return
        }
        // Set explicitly so the copy is sent to groupId as a group message.
        copy.chatType = EMMessage.ChatType.GroupChat
        // Copies every ext attribute of the original onto the copy, key by key.
        message.ext().forEach { (key, value) -> copy.ext()[key] = value }
        EMClient.getInstance().chatManager().sendMessage(copy)
    }

    override fun onChatError(code: Int, errorMsg: String?) {
        // Being muted also shows the silent overlay over the input area; every other code only
        // shows a generic failure toast.
        if (code == USER_MUTED) {
            content.silentParent.isVisible = true
            ToastUtil.show(requireContext(), "您已被禁言")
        } else {
            ToastUtil.show(requireContext(), "发送失败")
        }
    }

    override fun onChatExtendMenuItemClick(view: View, itemId: Int) {
        when (itemId) {
            // GetContent filters by MIME type: images only for pictures, and any type for files.
            ITEM_PICTURE -> pickPicture.launch("image/*")
            ITEM_FILE -> pickFile.launch("*/*")
            // The chosen mini program is sent as a plain text message. If that text matches
            // MiniProgramUri, MiniProgramAdapterDelegate renders it when the list shows it.
            ITEM_MINI_PROGRAM -> MiniProgramSelectionDialog.show(childFragmentManager) { chatLayout.sendTextMessage(it.messageContent) }
        }
    }

    /**
     * 选中的图片或文件复制到聊天目录后再发送
     */
    private fun copyToLocal(uri: Uri, dir: File): File? {
        val resolver = requireContext().contentResolver
        // The file name is the part of the last path segment after its final slash, kept only if
        // it contains a dot; otherwise a random UUID is used. For example, .../docs/report.pdf
        // gives report.pdf, while a segment like 12345 gives a UUID with no extension. A file with
        // the same name already in dir is overwritten.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: UUID.randomUUID().toString()
        val file = File(dir, name)
        return try {
            // If openInputStream returns null, the method returns null with no toast. use closes
            // both streams, even when the copy throws.
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file
        } catch (e: Exception) {
            // Any read or write failure shows a toast and returns null, so the caller sends
            // nothing.
            ToastUtil.show(requireContext(), "读取文件失败")
            null
        }
    }

    /**
     * 离开时记下读到的最后一条消息
     */
    override fun onPause() {
        super.onPause()
        // Nothing is saved when the conversation has no messages or no user is logged in.
        val last = chatLayout.chatMessageListLayout.conversation?.lastMessage ?: return
        val user = EMClient.getInstance().currentUser ?: return
        // Stores the last message's id and time; lastRecord reads this record back on the next
        // visit to place the new-message divider.
        ChatDbHelper.getInstance(requireContext()).messageRecordDao
            .saveLastMsgRecord(MessageRecord(conversationId, user, last.msgId, last.msgTime))
        // Posts message_change so that observers of that key can refresh.
        LiveDataBus.get().with("message_change").value = EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE)
    }
}
