package com.tellenix.ixbebex.home.topic.exam

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView适配器ViewHolder,用于模拟考试让本次测验列表做为子Item
 */
class ExamCardViewHolder(val cardView: ExamCardView) : RecyclerView.ViewHolder(cardView)
