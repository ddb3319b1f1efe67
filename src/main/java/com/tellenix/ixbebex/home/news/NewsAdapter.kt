/*
 * Binds news rows into a list and keeps read state in sync across every live instance of this
 * adapter. Each adapter adds a weak reference to itself to a shared companion list when it is
 * created. A row click reports the item to the caller, then walks that list and marks every row
 * with the same news id as read. Each matching row is refreshed so convert hides its unread
 * marker.
 */
package com.tellenix.ixbebex.home.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.annotation.UiThread
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.view.load
import com.tellenix.ixbebex.databinding.NewsItemBinding
import com.tellenix.ixbebex.news.News
import java.lang.ref.WeakReference
import image.ImageUrlHelper

class NewsAdapter(
    private val onItemClick: (News) -> Unit
) : BaseQuickAdapter<News, NewsViewHolder>(emptyList()) {

    init {
        // Registering here means every adapter takes part in read-state updates until it is
        // garbage collected, even one that is never shown.
        addAdapter(this)
    }

    override fun convert(helper: NewsViewHolder, item: News) {
        val binding = helper.binding
        with(binding) {
            binding.title.text = item.title
            unread.visibility = if (item.read) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.date.text = item.date
            readCount.text = item.readCount.toString()
            image.load(ImageUrlHelper.getFullUrl(item.img), ContextCompat.getDrawable(image.context, item.placeholderRes))
            image.clipRoundOutlineByRadius(DpConverter(6f))
            binding.root.clipRoundOutlineByRadius(DpConverter(10f))
            // The listener is set again on each bind so it captures the item this recycled row now
            // shows; the caller's callback runs before the read marking.
            binding.root.setOnClickListener {
                onItemClick.invoke(item)
                markItemRead(item)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    companion object {
        private val instances: ArrayList<WeakReference<NewsAdapter>> = arrayListOf()

        @UiThread
        private fun addAdapter(adapter: NewsAdapter) {
            instances.add(WeakReference<NewsAdapter>(adapter))
        }

        @UiThread
        private fun markItemRead(news: News) {
            for (instance in instances) {
                // References whose adapter was collected return null and are skipped.
                instance.get().takeIf { it != null }?.run {
                    for (position in 0 until this.itemCount) { // 更新每个 adapter 中与新闻 ID 匹配的条目
                        if (news.id == this.getItem(position)?.id) {
                            this.getItem(position)?.markRead()
                            this.notifyItemChanged(position) // 更新单个 item
                        }
                    }
                }
            }
        }
    }
}
