/*
 * Supplies a RecyclerView with one ExamCardView per ExamWrapper, each card built in code at full
 * parent width and content height. Binding passes the card its adapter position along with the
 * wrapper.
 */
package com.tellenix.ixbebex.home.topic.exam

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.topic.ExamWrapper

class ExamCardAdapter : RecyclerView.Adapter<ExamCardViewHolder>() {

    private var exams: List<ExamWrapper> = emptyList()


    override fun onBindViewHolder(holder: ExamCardViewHolder, position: Int) {
        holder.cardView.bindExamWrapper(position, exams[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamCardViewHolder {
        val cardItemView = ExamCardView(parent.context)
        cardItemView.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ExamCardViewHolder(cardItemView)
    }

    override fun getItemCount() = exams.size

    /**
     * Swaps in the new list and redraws every row, with no per-item diff.
     */
    fun setData(exams: List<ExamWrapper>) {
        this.exams = exams
        notifyDataSetChanged()
    }


}
