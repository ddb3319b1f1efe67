/*
 * Shows one page of the read-record pager, built in code as a PageStateView wrapping a
 * RecyclerView. The read flag chooses readMembers or unreadMembers from the shared annoReadList.
 * On every emission it refills the adapter, then shows either an empty state with a tip or the
 * success state, depending on the item count.
 */
package com.hyphenate.chat.section.group.anno.readrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.section.group.anno.GroupAnnoVM
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView

/**
 * User read status fragment.
 */
class ReadStateFragment(private val read: Boolean) : Fragment() {

    /**
     * Same activity-scoped instance as the dialog's, so the page sees the list the tabs were
     * counted from.
     */
    private val viewModel: GroupAnnoVM by activityViewModels<GroupAnnoVM>()
    private lateinit var listView: RecyclerView
    private lateinit var pageStateView: PageStateView

    /**
     * Created with the fragment and reattached in onViewCreated.
     */
    private val listAdapter = ReadAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built with no layout file; the state view is the root and holds the list as its only
        // child.
        pageStateView = PageStateView(inflater.context)
        listView = RecyclerView(inflater.context)
        pageStateView.addView(listView)
        return pageStateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.adapter = listAdapter
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Observes with the fragment itself as owner, not viewLifecycleOwner.
        viewModel.annoReadList.observe(this@ReadStateFragment) { list ->
            if (read) listAdapter.setData(list.readMembers)
            else listAdapter.setData(list.unreadMembers)
            // Checked after setData, so it counts the chosen list. For example, read=true with no
            // readMembers shows the read page's empty tip, and read=false with no unreadMembers
            // shows the unread page's tip.
            if (listAdapter.itemCount == 0) {
                val tips = if (read) "暂无已读记录" else "全部用户已读"
                pageStateView.showState(PageState.EmptyState(tips)) { }
            } else {
                pageStateView.showState(PageState.SuccessState) { }
            }
        }
    }

}
