/*
 * Scroll listener that calls onPrefetchTop or onPrefetchBottom whenever a list using a
 * LinearLayoutManager scrolls near either end, with triggerCount setting how near.
 */
package com.hyphenate.easeui.modules.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PrefetchDetector(
    private val triggerCount: Int = 20,
    private val onPrefetchTop: (() -> Unit)? = null,
    private val onPrefetchBottom: (() -> Unit)? = null,
) : RecyclerView.OnScrollListener() {

    init {
        require(triggerCount > 0) { "trigger count must be positive" }
    }

    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalCount = layoutManager.itemCount
        if (totalCount <= triggerCount) {
            return
        }
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Checked on every scroll callback, so a callback can fire repeatedly. With triggerCount
        // 20 and 100 items, top fires while the first visible index is 0 to 20; otherwise bottom
        // fires once the last visible index passes 80. An index of -1, meaning no visible item, is
        // excluded.
        if (firstVisiblePosition in 0..triggerCount) {
            onPrefetchTop?.invoke()
        } else if (layoutManager.findLastVisibleItemPosition() > layoutManager.itemCount - triggerCount) {
            onPrefetchBottom?.invoke()
        }
    }
}
