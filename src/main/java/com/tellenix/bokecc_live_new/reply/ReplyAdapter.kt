/*
 * Lists replays by title and highlights the one whose replayId matches current, which is fixed at
 * construction; a tap hands its item to the listener.
 */
package com.tellenix.bokecc_live_new.reply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.bokecc_live_new.databinding.LiveReplayItemBinding
import com.tellenix.bokecc_live_new.reply.entity.ReplayInfo

/**
 * 回放的录播列表：正在播放的一项显示为选中，点击一项回调 [setOnReplaySelected] 的监听
 */
class ReplyAdapter(private val current: ReplayInfo?) : RecyclerView.Adapter<ReplyAdapter.ViewHolder>() {
    private var items: List<ReplayInfo> = emptyList()
    private var onSelected: ((ReplayInfo) -> Unit)? = null

    class ViewHolder(val binding: LiveReplayItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(list: List<ReplayInfo>) {
        /**
         * Stores the list as given, not a copy, and redraws every row.
         */
        items = list
        notifyDataSetChanged()
    }

    fun setOnReplaySelected(listener: (ReplayInfo) -> Unit) {
        onSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LiveReplayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.title
        // With a null current the comparison is against null, so no item with a real id is
        // highlighted.
        holder.binding.tvName.isSelected = item.replayId == current?.replayId
        // The listener is read at tap time, so one set after binding still gets the item captured
        // for this row.
        holder.binding.root.setOnClickListener { onSelected?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
