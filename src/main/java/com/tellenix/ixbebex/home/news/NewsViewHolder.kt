package com.tellenix.ixbebex.home.news

import com.chad.library.adapter.base.BaseViewHolder
import com.tellenix.ixbebex.databinding.NewsItemBinding

/**
 * Exposes the item binding so adapters can reach views directly.
 */
class NewsViewHolder(val binding: NewsItemBinding) : BaseViewHolder(binding.root)
