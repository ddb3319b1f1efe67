/*
 * Shows an overlay menu that lists titles in a two-column grid and reports which one was tapped.
 * show makes the overlay visible, installs a fresh adapter that marks the current index, fades the
 * background in and slides the content down from above. hide runs the reverse animations and sets
 * the view to GONE only when the background fade ends. Picking an item calls the caller's callback
 * and then hides the menu, and a tap on the background hides it without a choice.
 */
package com.tellenix.ixbebex.topic.view.tiku.type

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.topic.databinding.TikuTypeMenuBinding
import com.tellenix.ixbebex.topic.databinding.TikuTypeMenuItemBinding

import kotlin.math.ceil

class TikuTypeMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = TikuTypeMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Two spans with the default span lookup, so each item takes one cell: even positions form the
     * left column and odd positions the right.
     */
    private val layoutManager = GridLayoutManager(context, 2)
    /**
     * Adds spacing between columns and rows; it reads row numbers from the layout manager above,
     * so it assumes that two-span grid.
     */
    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Example: positions 0 and 2 are left cells and get DpConverter(12f) on their right,
            // while 1 and 3 are right cells and get the same on their left, which together make
            // the gap between the columns.
            if (position % 2 == 0) {
                // 左侧，右间距
                outRect.right = DpConverter(12f).toPx().toInt()
            } else {
                // 右侧，左间距
                outRect.left = DpConverter(12f).toPx().toInt()
            }

            // 顶部
            val groupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(position, 2)
            // Row count rounds up so that a lone last item still counts as a row: 5 items give 5 /
            // 2 = 2.5, rounded to 3 rows indexed 0 to 2.
            val rowCount = ceil(layoutManager.itemCount.toDouble() / 2).toInt()
            // The first row gets a larger top offset than the later rows, which leaves extra space
            // above the grid.
            if (groupIndex == 0) {
                outRect.top = DpConverter(35f).toPx().toInt()
            } else {
                outRect.top = DpConverter(21f).toPx().toInt()
            }

            // 底部
            if (groupIndex == rowCount - 1) {
                outRect.bottom = DpConverter(40f).toPx().toInt()
            }
        }
    }

    init {
        with(binding.recyclerView) {
            this.layoutManager = this@TikuTypeMenu.layoutManager
            addItemDecoration(decoration)
        }

        // The menu starts hidden, and show is the only method here that makes it visible.
        visibility = View.GONE
        setOnClickListener(::onRootClick)
        binding.contentContainer.setOnClickListener(::onContentClick)
        // The background is the only view whose tap closes the menu.
        binding.background.setOnClickListener(::onBackgroundClick)
    }

    // Swallows the click so it does not reach the views underneath.
    private fun onRootClick(v: View) {

    }

    // Swallows the click so taps on the content do not close the menu.
    private fun onContentClick(v: View) {

    }


    private fun onBackgroundClick(v: View) {
        hide()
    }

    fun hide() {
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = ANIMATION_DURATION
        }.also {
            binding.background.startAnimation(it)
        }

        // Y moves from 0 to -1 times the content's own height, which slides it fully above its
        // starting place.
        TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f,
        ).apply {
            this.duration = ANIMATION_DURATION
        }.also {
            binding.contentContainer.startAnimation(it)
        }

        // The view is set to GONE only when the fade ends, because hiding it at once would cut
        // both animations off. The listener sits on the background fade, and the slide has the
        // same duration, so they finish together.
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * currentIndex is compared against each position, so an index outside titles simply highlights
     * no item.
     */
    fun show(currentIndex: Int, title: List<String>, onClick: (index: Int) -> Unit) {
        // The view is made visible first so that the animations started below can be seen.
        visibility = View.VISIBLE
        // Each call builds a new adapter with the current index and callback. The callback runs
        // before hide, so the caller's change starts while the menu is closing.
        binding.recyclerView.adapter = MenuAdapter(currentIndex, title) {
            onClick(it)
            hide()
        }

        run {
            AlphaAnimation(0f, 1f).apply {
                duration = ANIMATION_DURATION
            }.also {
                binding.background.startAnimation(it)
            }
        }

        run {
            // This mirrors hide: Y goes from -1 to 0 of the content's own height, so the content
            // drops into place from above.
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
            ).apply {
                this.duration = ANIMATION_DURATION
            }.also {
                binding.contentContainer.startAnimation(it)
            }
        }
    }

    /**
     * Titles and the selected index are fixed when the adapter is built, so showing a different
     * selection needs a new adapter, which show creates on every call.
     */
    private class MenuAdapter(
        private val selectedIndex: Int,
        private val titles: List<String>,
        private val onClick: (index: Int) -> Unit
    ) : RecyclerView.Adapter<ItemViewHolder>() {
        private fun onItemClick(position: Int, v: View) {
            onClick(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                TikuTypeMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.root.apply {
                text = titles[position]
                // The flag is set on every bind, true only for the matching position and false for
                // the rest. This matters because holders are reused across positions.
                isSelected = selectedIndex == position
                // The listener is replaced on every bind, so a recycled holder reports the
                // position it now shows and not an earlier one.
                setOnClickListener {
                    onItemClick(position, it)
                }
            }
        }

        override fun getItemCount(): Int {
            return titles.size
        }
    }

    companion object {
        /**
         * All four animations use this value, so the fade and slide in show and in hide each end
         * together.
         */
        private const val ANIMATION_DURATION = 300L// 动画持续时间（毫秒）
    }

    /**
     * Holds the item binding; its root view itself carries the title text and the selected state.
     */
    private class ItemViewHolder(
        val binding: TikuTypeMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
