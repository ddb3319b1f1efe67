/*
 * Shows each ExamWrapper as an AccurateCardView row, bound with its position. setData replaces the
 * whole list and refreshes every row.
 */
package com.tellenix.ixbebex.topic.accurate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.topic.ExamWrapper

class AccurateListAdapter : RecyclerView.Adapter<AccurateCardViewHolder>() {
    private var items: List<ExamWrapper> = emptyList()
    override fun onBindViewHolder(holder: AccurateCardViewHolder, position: Int) {
        holder.cardView.bindExam(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccurateCardViewHolder {
        return AccurateCardViewHolder(AccurateCardView(parent.context).apply {
            // The card is created in code without a parent, so it is given full-width, wrap-height
            // layout params here.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun getItemCount(): Int = items.size
    fun setData(exams: List<ExamWrapper>) {
        items = exams
        // No diffing is done, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
