/*
 * Holds an AccurateCardView so a RecyclerView adapter can bind it.
 */
package com.tellenix.ixbebex.topic.accurate

import androidx.recyclerview.widget.RecyclerView

class AccurateCardViewHolder(val cardView: AccurateCardView) :
    RecyclerView.ViewHolder(cardView)
