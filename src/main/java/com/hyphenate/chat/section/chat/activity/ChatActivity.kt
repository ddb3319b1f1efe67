/*
 * Opens the chat screen for one conversation. actionStart packs the conversation id and chat type
 * into the Intent, and onCreate reads them back. It then sets the title (the group name for
 * groups, the raw id otherwise) and hosts a ChatFragment that does the messaging. For groups only,
 * a menu button opens a popup leading to members, history search, group files and, for owners and
 * admins, rebroadcast settings. A long press on that button opens a debug dialog, but only for
 * groups that ChatDebugHelper accepts.
 */
package com.hyphenate.chat.section.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import com.hyphenate.chat.section.base.BaseActivity
import com.hyphenate.chat.section.chat.fragment.ChatFragment
import com.hyphenate.chat.section.chat.fragment.GroupRebroadcastHelper
import com.hyphenate.chat.section.group.GroupHelper
import com.hyphenate.chat.section.group.file.GroupFilesActivity
import com.hyphenate.chat.section.group.member.GroupMemberActivity
import com.hyphenate.chat.section.search.SearchGroupChatActivity
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.tellenix.ixbebex.chat.R
import com.tellenix.ixbebex.chat.databinding.ChatActivityBinding

/**
 * 聊天页：标题为群名，内容为聊天界面
 */
class ChatActivity : BaseActivity() {

    companion object {
        /**
         * These keys are shared by actionStart and onCreate. Renaming one side alone makes
         * onCreate fall back to an empty id and to single chat.
         */
        private const val EXTRA_CONVERSATION_ID = "conversationId"
        private const val EXTRA_CHAT_TYPE = "chatType"

        /**
         * @param chatType 1 单聊，2 群聊
         */
        @JvmStatic
        fun actionStart(context: Context, conversationId: String, chatType: Int) {
            context.startActivity(Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(EXTRA_CHAT_TYPE, chatType))
        }
    }

    /**
     * Lazy, so inflation happens on first access inside onCreate, once the Activity's
     * layoutInflater is available.
     */
    private val binding by lazy { ChatActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing id becomes an empty string rather than null, so the fragment and GroupHelper
        // always receive a non-null id.
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID) ?: ""
        // Without a chat type extra the screen is treated as single chat, which hides the group
        // menu.
        val chatType = intent.getIntExtra(EXTRA_CHAT_TYPE, EaseCommonUtils.CHAT_TYPE_SINGLE)
        val isGroup = chatType == EaseCommonUtils.CHAT_TYPE_GROUP
        binding.titleBar.title = if (isGroup) GroupHelper.getGroupName(conversationId) else conversationId
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.menu.isVisible = isGroup
        binding.menu.setOnClickListener { showGroupMenu(it, conversationId) }
        // The long-click listener is only attached for these groups; for every other group a long
        // press does nothing extra.
        if (ChatDebugHelper.isDebugGroup(conversationId)) {
            binding.menu.setOnLongClickListener { ChatDebugHelper.showDebugDialog(this, conversationId); true }
        }
        // On recreation, such as a rotation, the FragmentManager restores the existing
        // ChatFragment itself. Replacing it again here would throw away that restored fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment, ChatFragment.newInstance(conversationId, chatType))
                .commit()
        }
    }

    /**
     * 群的菜单：群成员、查找聊天记录、群文件；管理员还可设置转发到哪些群
     */
    private fun showGroupMenu(anchor: View, groupId: String) {
        // Each item uses its string resource id both as item id and as title, so the when below
        // matches on the same R.string values. The order values 0 to 3 fix the display order.
        PopupMenu(this, anchor).apply {
            menu.add(0, R.string.chat_group_members, 0, R.string.chat_group_members)
            menu.add(0, R.string.chat_search_history, 1, R.string.chat_search_history)
            menu.add(0, R.string.chat_group_files, 2, R.string.chat_group_files)
            // Rebroadcast is only offered when the locally cached group lists the current user as
            // owner or admin.
            if (GroupHelper.isAdmin(groupId)) {
                menu.add(0, R.string.chat_rebroadcast, 3, R.string.chat_rebroadcast)
            }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.string.chat_group_members -> GroupMemberActivity.actionStart(this@ChatActivity, groupId, true)
                    R.string.chat_search_history -> SearchGroupChatActivity.actionStart(this@ChatActivity, groupId)
                    R.string.chat_group_files -> GroupFilesActivity.start(this@ChatActivity, groupId)
                    // The empty lambda ignores whatever result the dialog passes back.
                    R.string.chat_rebroadcast -> GroupRebroadcastHelper().showGroupSelectionDialog(this@ChatActivity, groupId) {}
                }
                // Returning true marks every click as handled, including ids that match no branch
                // above.
                true
            }
        }.show()
    }
}
