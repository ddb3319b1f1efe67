/*
 * Renders one ExamWrapper per row, each in a fresh HistoryExamCardView; setData swaps the whole
 * list and redraws every row.
 */
package com.tellenix.ixbebex.topic.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.topic.ExamWrapper

internal class ExamAdapter : RecyclerView.Adapter<ExamViewHolder>() {

    private var items: List<ExamWrapper> = emptyList()

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        holder.cardView.bindExams(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder {
        return ExamViewHolder(HistoryExamCardView(parent.context).apply {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so cards span the list and
            // grow with their papers.
            layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        })
    }

    override fun getItemCount(): Int = items.size

    fun setData(exams: List<ExamWrapper>) {
        this.items = exams
        notifyDataSetChanged()
    }
}
