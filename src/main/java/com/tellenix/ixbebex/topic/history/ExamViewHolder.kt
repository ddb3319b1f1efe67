/*
 * Keeps a typed handle on the card so onBindViewHolder can call bindExams.
 */
package com.tellenix.ixbebex.topic.history

import androidx.recyclerview.widget.RecyclerView

internal class ExamViewHolder(val cardView: HistoryExamCardView) : RecyclerView.ViewHolder(cardView)
