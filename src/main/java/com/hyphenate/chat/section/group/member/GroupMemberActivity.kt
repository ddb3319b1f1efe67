/*
 * Shows a group's members in three categories (admins, members, observers) with a count for each,
 * and opens the list for the category the user taps. onCreate sets the layout, registers observers
 * on the view model's page state and member data, then asks the view model to load members for the
 * group id from the intent. Each member update refreshes the counts and rebinds the taps, which
 * push a MemberListFragment on top of this screen.
 */
package com.hyphenate.chat.section.group.member

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.section.group.GroupHelper
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.chat.databinding.DemoActivityChatGroupMemberTypeBinding

/**
 * 群成员Activity
 */
class GroupMemberActivity : BaseActivity2() {
    companion object {
        private const val GROUP_ID = "group_id"

        @JvmStatic
        fun actionStart(context: Context, groupId: String, flag: Boolean) {
            // Only the group id is put into the intent, and the caller's context starts the
            // activity.
            val intent = Intent(context, GroupMemberActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<GroupMemberVM>()

    private val binding by lazy {
        DemoActivityChatGroupMemberTypeBinding.inflate(layoutInflater)
    }

    private val groupId by lazy {
        // Read once, when first used; if the extra is missing, the id is an empty string rather
        // than null.
        intent.getStringExtra(GROUP_ID) ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: DemoActivityChatGroupMemberTypeBinding) {
        viewModel.pageState.observe(this) {
            // Retrying from the page state reloads the member list
            binding.pageState.showState(it) {
                viewModel.loadMembers(groupId)
            }
        }
        viewModel.groupMember.observe(this) {
            binding.itemAdmin.tvContent.text = "共${it.admin.size}人"
            binding.itemMember.tvContent.text = "共${it.members.size}人"
            binding.itemObserver.tvContent.text = "共${it.observers.size}人"
            // The click handlers are set again on every member update, so each tap uses the latest
            // member lists.
            binding.itemAdmin.setOnClickListener { v ->
                showFragment(MemberListFragment.MemberType.Admin)
            }

            binding.itemMember.setOnClickListener { v ->
                showFragment(MemberListFragment.MemberType.NormalMember)
            }

            binding.itemObserver.setOnClickListener { v ->
                val list = it.observers.map { m -> m.username }
                // Only a group admin, or a current user who is in the observer list, can open the
                // observers; anyone else gets a toast.
                if (!GroupHelper.isAdmin(groupId) && !list.contains(EMClient.getInstance().currentUser)) {
                    ToastUtil.show(v.context, "抱歉，无权限查看")
                } else {
                    showFragment(MemberListFragment.MemberType.Observer)
                }
            }
        }
    }

    private fun showFragment(type: MemberListFragment.MemberType) {
        val fragment = MemberListFragment(groupId, type)
        val transaction = supportFragmentManager.beginTransaction()
        // The list is added over android.R.id.content with a back stack entry, so Back removes it
        // and returns to this screen.
        transaction.add(android.R.id.content, fragment).addToBackStack(null)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
        // The observers are registered before loading starts, so the page state and counts show
        // the result of this request.
        viewModel.loadMembers(groupId)
    }
}
