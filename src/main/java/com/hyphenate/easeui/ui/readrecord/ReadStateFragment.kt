/*
 * Shows one read-state list inside a page-state view that switches between an empty message and
 * the list. onCreateView builds both views in code, with the RecyclerView nested in the page-state
 * view. onViewCreated then attaches the caller's adapter, a vertical linear layout and divider
 * lines. The state is chosen only once, from the adapter's item count at that moment, so items
 * added later do not replace an empty state already on screen.
 */
package com.hyphenate.easeui.ui.readrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView

class ReadStateFragment(private val emptyMsg: String, private val listAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : Fragment() {
    private lateinit var listView: RecyclerView
    private lateinit var pageStateView: PageStateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageStateView = PageStateView(inflater.context)
        listView = RecyclerView(inflater.context)
        pageStateView!!.addView(listView)
        return pageStateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView!!.adapter = listAdapter
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // For example, a message every member has read gives an unread adapter with zero items, so
        // emptyMsg is shown instead of the list.
        if (listAdapter.itemCount == 0) {
            pageStateView.showState(PageState.EmptyState(emptyMsg)) { }
        } else {
            pageStateView.showState(PageState.SuccessState) { }
        }
    }
}
