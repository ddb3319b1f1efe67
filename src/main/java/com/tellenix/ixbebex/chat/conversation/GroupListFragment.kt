/*
 * Shows the groups the user has joined in a pull-to-refresh list and opens a group chat when a row
 * is tapped. onCreateView inflates the binding, then onViewCreated wires listeners and observers
 * and starts the first load. Every reload goes through viewModel.loadGroups, whether it comes from
 * a swipe, the page-state retry, or a group_change bus event. The fragment only reacts to the
 * pageState and groups LiveData the view model publishes.
 */
package com.tellenix.ixbebex.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.common.livedatas.LiveDataBus
import com.hyphenate.chat.section.base.BaseFragment
import com.hyphenate.chat.section.chat.activity.ChatActivity
import com.hyphenate.easeui.model.EaseEvent
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.isLoadCompleted
import com.tellenix.ixbebex.chat.databinding.ChatGroupListFragmentBinding

class GroupListFragment : BaseFragment() {

    private val viewModel: GroupListViewModel by viewModels()
    private lateinit var binding: ChatGroupListFragmentBinding
    /**
     * One adapter lives as long as the fragment, so it keeps its data across view recreation and
     * is reattached to the new RecyclerView in each initView.
     */
    private val adapter = ChatGroupListAdapter()

    private fun initView(binding: ChatGroupListFragmentBinding) {
        binding.refresh.setOnRefreshListener {
            onRefresh()
        }
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = this.adapter
            adapter.setOnItemClickListener { _, position ->
                onItemClick(position)
            }
        }

        // pageState has two observers: this one drives the page-state view, and the next one only
        // stops the refresh spinner.
        viewModel.pageState.observe(viewLifecycleOwner) {
            onPageStateChanged(binding, it)
        }
        viewModel.pageState.observe(viewLifecycleOwner) {
            onLoadingStateChanged(binding, it)
        }
        viewModel.groups.observe(viewLifecycleOwner) {
            onGroupsChanged(it)
        }
        // The event payload is ignored; any group change triggers a full reload, and only while
        // the view lifecycle is active.
        LiveDataBus.get().with("group_change", EaseEvent::class.java)
            .observe(viewLifecycleOwner) {
                onGroupChangeEvent(it)
            }
    }

    private fun onRefresh() {
        viewModel.loadGroups()
    }

    private fun onItemClick(position: Int) {
        // The adapter position must index the adapter's current data.
        val item = adapter.getItem(position)
        ChatActivity.actionStart(mContext, item.groupId, 2)
    }

    private fun onPageStateChanged(binding: ChatGroupListFragmentBinding, state: PageState) {
        // The lambda is the retry action offered by the page-state view, which reloads the same
        // way a swipe does.
        binding.pageState.showState(state) {
            viewModel.loadGroups()
        }
    }

    private fun onLoadingStateChanged(binding: ChatGroupListFragmentBinding, state: PageState) {
        // The spinner is only ever turned off here, once the state reports the load as completed.
        if (state.isLoadCompleted) binding.refresh.isRefreshing = false
    }

    private fun onGroupsChanged(groups: List<EMGroup>) {
        adapter.setData(groups)
    }

    private fun onGroupChangeEvent(event: EaseEvent?) {
        viewModel.loadGroups()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatGroupListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView needs the binding set in onCreateView and must register observers before
        // loadGroups publishes its first state.
        initView(binding)
        viewModel.loadGroups()
    }
}
