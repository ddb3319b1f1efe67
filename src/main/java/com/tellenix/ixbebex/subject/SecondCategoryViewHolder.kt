/*
 * Holds the view binding for one second-level category header row.
 */
package com.tellenix.ixbebex.subject

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.databinding.SubjectListSecondCategoryItemBinding

internal class SecondCategoryViewHolder(
    val binding: SubjectListSecondCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root)
