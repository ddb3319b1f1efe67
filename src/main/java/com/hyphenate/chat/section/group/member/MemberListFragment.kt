/*
 * Shows one kind of group member (admins, ordinary members or observers) in a list with a sidebar
 * index, and lets a group admin mute or unmute ordinary members and observers from a popup menu.
 * The fragment observes the activity-scoped GroupMemberVM's groupMember data, picks the sublist
 * for its MemberType and renders it again on every update. Mute actions go through MuteMemberVM,
 * and on success they ask GroupMemberVM to reload. The reload comes back through the same
 * observer, which refreshes the list and the mute state. onCreateView must inflate binding before
 * onViewCreated calls initView, because binding is lateinit.
 */
package com.hyphenate.chat.section.group.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.chat.ChatUserRepo
import com.hyphenate.chat.section.contact.adapter.ContactListAdapter
import com.hyphenate.chat.section.group.GroupHelper
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.manager.SidebarPresenter
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.R
import com.tellenix.ixbebex.chat.databinding.ChatMemberListFragmentBinding
import java.util.concurrent.atomic.AtomicBoolean

class MemberListFragment(
    private val groupId: String,
    private val memberType: MemberType,
) : BaseFragment2() {

    private lateinit var binding: ChatMemberListFragmentBinding
    private var presenter: SidebarPresenter? = null
    /**
     * Makes ChatUserRepo.reloadUsers run at most once for this fragment instance, even though
     * renderList runs on every data update.
     */
    private val hadReloadUser = AtomicBoolean()
    /**
     * Scoped to the activity, so every fragment of that activity that uses these view models
     * shares the same member data.
     */
    private val groupMemberVM by activityViewModels<GroupMemberVM>()
    private val muteMemberVM by activityViewModels<MuteMemberVM>()


    private fun addToMuteMembers(username: String) {
        // Each call observes a new LiveData. On success the member reload reaches the groupMember
        // observer, so the list re-renders and the next popup offers unmute.
        muteMemberVM.muteMember(groupId, username).observe(this) { success: Boolean ->
            if (success) {
                groupMemberVM.loadMembers(groupId)
                ToastUtil.show(requireContext(), "禁言成功")
            } else {
                ToastUtil.show(requireContext(), "禁言失败")
            }
        }
    }

    private val memberAdapter: ContactListAdapter = ContactListAdapter()
    private fun initView(binding: ChatMemberListFragmentBinding) {
        binding.titleBar.setTitle(
            when(memberType){
                MemberType.Admin-> "群管理员"
                MemberType.NormalMember-> "群成员"
                MemberType.Observer-> "课程顾问"
            }
        )
        val recyclerView = binding.recyclerView
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = memberAdapter
        }

        // The admin list is never clickable. Members and observers are clickable only when
        // GroupHelper reports that the current user is an admin of this group.
        groupMemberVM.groupMember.observe(viewLifecycleOwner){
            when(memberType){
                MemberType.Admin ->{
                    renderList(it.admin,false)
                }
                MemberType.NormalMember ->{
                    renderList(it.members, GroupHelper.isAdmin(groupId))
                }
                MemberType.Observer ->{
                    renderList(it.observers,GroupHelper.isAdmin(groupId))
                }
            }
        }

    }



    private fun isInMuteList(username: String): Boolean {
        val value = groupMemberVM.groupMember.value
        // Before any group data has loaded, nobody counts as muted, so the menu offers mute.
        val muteMembers = value?.muteMembers?: emptyList()
        return GroupHelper.isInMuteList(username,muteMembers)
    }

    @SuppressLint("RestrictedApi")
    private fun onItemClick(view: View, position: Int) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.gravity = Gravity.CENTER_HORIZONTAL

        popupMenu.menuInflater.inflate(R.menu.demo_group_member_authority_item_menu, popupMenu.menu)
        // The popup is shown through this helper so that menu icons can be forced visible.
        val helper = MenuPopupHelper(requireContext(), popupMenu.menu as MenuBuilder, view)
        helper.setForceShowIcon(true)
        helper.gravity = Gravity.CENTER_HORIZONTAL
        // If the adapter has no item at this position, the method returns before any menu is
        // shown.
        val username = (memberAdapter.getItem(position) ?: return).username

        // Only one of the two actions is made visible here, chosen from the member's current mute
        // state.
        if (isInMuteList(username)) {
            setMenuItemVisible(popupMenu.menu, R.id.action_group_unmute)
        } else {
            setMenuItemVisible(popupMenu.menu, R.id.action_group_mute)
        }

        helper.show()
        popupMenu.setOnMenuItemClickListener { item ->
            val id = item.itemId
            when (id) {
                R.id.action_group_mute -> addToMuteMembers(username)
                R.id.action_group_unmute -> removeFromMuteMembers(username)
            }
            // Returning false reports the click as not consumed.
            false
        }
    }

    private fun reloadUsers(list: List<EaseUser>?) {
        // compareAndSet flips false to true atomically, so only the first non-null list triggers a
        // reload. Later lists, such as those after a mute, skip it.
        if (list != null&& hadReloadUser.compareAndSet(false, true)) {
            val usernames = list.map { it.username }
            ChatUserRepo.reloadUsers(usernames)
        }
    }

    private fun removeFromMuteMembers(username: String) {
        muteMemberVM.unMuteMember(groupId, username).observe(this) { success: Boolean ->
            if (success) {
                groupMemberVM.loadMembers(groupId)
                ToastUtil.show(requireContext(), "解除禁言成功")
            } else {
                ToastUtil.show(requireContext(), "解除禁言失败")
            }
        }
    }
    private fun renderList(list: List<EaseUser>, clickable: Boolean) {
        reloadUsers(list)
        if (list.isEmpty()) {
            binding.pageState.showState(PageState.EmptyState("暂无成员")) { }
        } else {
            binding.pageState.showState(PageState.SuccessState) { }
        }
        memberAdapter.setData(list)
        // A new presenter is created on every render. It replaces the previous reference and the
        // sidebar's touch listener.
        presenter = SidebarPresenter()
        presenter?.setupWithRecyclerView(
            binding.recyclerView,
            memberAdapter,
            binding.floatingHeader
        )
        binding.sidebar.setOnTouchEventListener(presenter);
        // The click listener is only ever set here, never cleared, so a later render with
        // clickable false leaves an earlier listener in place.
        if (clickable)
            memberAdapter.setOnItemClickListener { view, position ->
                onItemClick(
                    view,
                    position,
                )
            }
    }



    private fun setMenuItemVisible(
        menu: Menu,
        @IdRes id: Int
    ) {
        // The id must exist in the inflated menu, because findItem returns null for an unknown id.
        menu.findItem(id).isVisible = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ChatMemberListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Intercept clicks on the fragment background
        view.setOnClickListener {

        }
        view.setBackgroundColor(Color.WHITE)
        // Runs after onCreateView, so binding is already inflated at this point.
        initView(binding)
    }

    /**
     * Chooses the title text in initView and which sublist of the group data gets rendered.
     */
    enum class MemberType{
        Admin,
        NormalMember,
        Observer
    }

}
