/*
 * A RecyclerView view holder that keeps the generated subject item binding so adapters can reach
 * its views.
 */
package com.tellenix.ixbebex.subject

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.databinding.OtherItemSubjectBinding

class SubjectItemViewHolder(val binding: OtherItemSubjectBinding) :
    RecyclerView.ViewHolder(binding.root)
