/*
 * Feeds an AdapterView one image cell per entry of EmojiParser.emojis, whose entries are passed to
 * setImageResource as drawable ids. Both getItem and getView index that list by position.
 */
package com.tellenix.ixbebex.live.live.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.tellenix.bokecc_live_new.databinding.ItemEmojiBinding
import tellenix.bokercc.EmojiParser

/**
 * 表情面板：每格一个表情图片，最后一格是删除键
 */
class EmojiAdapter(private val context: Context) : BaseAdapter() {
    override fun getCount(): Int = EmojiParser.emojis.size

    override fun getItem(position: Int): Any = EmojiParser.emojis[position]

    /**
     * The id is the position, so ids stay stable only while the emoji list is unchanged.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is bound again instead of inflated; only the image is reset for
        // the new position.
        val binding = convertView?.let { ItemEmojiBinding.bind(it) }
            ?: ItemEmojiBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.idItemEmoji.setImageResource(EmojiParser.emojis[position])
        return binding.root
    }
}
