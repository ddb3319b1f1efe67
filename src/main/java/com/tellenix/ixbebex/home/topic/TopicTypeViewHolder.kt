package com.tellenix.ixbebex.home.topic

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.databinding.TikuItemTopicTypeBinding

/**
 * 列表的专用视图
 */
class TopicTypeViewHolder(val binding: TikuItemTopicTypeBinding) :
    RecyclerView.ViewHolder(binding.root)
