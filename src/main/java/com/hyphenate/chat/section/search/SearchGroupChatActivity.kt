/*
 * Runs a keyword search inside one group's messages. Each edit of the query box trims the text,
 * shows the clear button only for a non-empty keyword, and calls searchMsg with the group id.
 * Results come back through LiveData: messageList fills the adapter and the count line, and
 * pageState drives the state view, whose retry reruns the search with the box's current text.
 */
package com.hyphenate.chat.section.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.chat.section.base.BaseActivity
import com.tellenix.ixbebex.chat.databinding.ChatSearchGroupChatActivityBinding

/**
 * 查找群聊记录：输入关键字，在本地和服务器的聊天记录中查找，点击进入该条消息所在的记录
 */
class SearchGroupChatActivity : BaseActivity() {

    companion object {
        private const val EXTRA_GROUP_ID = "groupId"

        @JvmStatic
        fun actionStart(context: Context, groupId: String) {
            context.startActivity(Intent(context, SearchGroupChatActivity::class.java).putExtra(EXTRA_GROUP_ID, groupId))
        }
    }

    private val viewModel by viewModels<SearchGroupChatVM>()
    private val binding by lazy { ChatSearchGroupChatActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes an empty group id, which is still passed to every search.
        val groupId = intent.getStringExtra(EXTRA_GROUP_ID) ?: ""
        val adapter = SearchGroupChatAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener { finish() }
        // Clearing fires the text watcher below, so it hides this button and runs a search with an
        // empty keyword.
        binding.searchClear.setOnClickListener { binding.query.setText("") }
        binding.query.doAfterTextChanged {
            val keyword = it?.toString()?.trim() ?: ""
            binding.searchClear.isVisible = keyword.isNotEmpty()
            viewModel.searchMsg(groupId, keyword)
        }
        viewModel.pageState.observe(this) { state ->
            binding.pageState.showState(state) { viewModel.searchMsg(groupId, binding.query.text.toString().trim()) }
        }
        viewModel.messageList.observe(this) {
            binding.tips.isVisible = it.isNotEmpty()
            binding.tips.text = "共${it.size}条相关的聊天记录"
            adapter.submitList(it)
        }
    }
}
