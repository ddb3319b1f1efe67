/*
 * Shows comments in a RecyclerView and can grow page by page. setNewData replaces the adapter's
 * own list and addData appends to it, both redrawing every row. onBindViewHolder fills the avatar,
 * name, like state, content, counts and time for each comment and wires taps to the single
 * listener set through setClickListener. The like icon and count report LIKE, the row reports
 * LOOKUP and the more button reports MENU. The constructor flag isShowMore decides whether that
 * more button is visible at all.
 */
package com.tellenix.ixbebex.topic.core.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuItemHotCommentBinding
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HotCommentAdapter(private val isShowMore: Boolean = false) :
    RecyclerView.Adapter<HotCommentAdapter.HotCommentViewHolder>() {

    class HotCommentViewHolder(val binding: TikuItemHotCommentBinding) :
        RecyclerView.ViewHolder(binding.root)


    enum class ClickType { LIKE, LOOKUP, MENU }

    private var clickListener: ((type: ClickType, comment: Comment) -> Unit)? = null

    fun setClickListener(click: (type: ClickType, comment: Comment) -> Unit) {
        clickListener = click
    }

    /**
     * The adapter owns this list and copies incoming data into it, so later changes to a caller's
     * list do not reach it.
     */
    private val comments = mutableListOf<Comment>()

    fun setNewData(newData: List<Comment>) {
        comments.clear()
        comments.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing and rebinds all rows, so the row that was last before the append
     * gets its divider back.
     */
    fun addData(moreData: List<Comment>) {
        comments.addAll(moreData)
        notifyDataSetChanged()
    }

    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())


    override fun onBindViewHolder(holder: HotCommentViewHolder, position: Int) {
        with(holder.binding) {
            val comment = comments[position]

            // Falls back to the default head drawable when the comment has no usable image.
            ImageLoader.load(
                userIcon, comment.userImg,
                ResourcesCompat.getDrawable(root.context.resources,
                    R.drawable.ic_default_comment_head, null)
            )

            userName.text = comment.displayName

            ivLike.isSelected = comment.isLiked

            // Resets the expanded state before setting the text, so a recycled row does not keep
            // the previous comment's expansion.
            content.setExpanded(false)

            content.text = comment.content
            tvLikeCount.text = comment.likeCount.toString()
            // count is shown in the reply counter.
            tvReplyCount.text = comment.count.toString()
            // createTime is read as epoch milliseconds and shown as month-day and time in the
            // device's default time zone.
            tvTime.text = dateFormat.format(Date(comment.createTime))


            // The divider is hidden only under the last row: with 5 comments, position 4 has none.
            bottomLine.isVisible = position != comments.size - 1

            clHotComment.setOnClickListener {
                clickListener?.invoke(HotCommentAdapter.ClickType.LOOKUP, comment)
            }


            // With the default false, the more button is hidden, so MENU can only be reported when
            // the adapter was built with true.
            btnMore.isVisible = isShowMore

            tvLikeCount.setOnClickListener {
                clickListener?.invoke(ClickType.LIKE, comment)
            }
            ivLike.setOnClickListener {
                clickListener?.invoke(ClickType.LIKE, comment)
            }
            btnMore.setOnClickListener {
                clickListener?.invoke(ClickType.MENU, comment)
            }

            clHotComment.setOnClickListener {
                clickListener?.invoke(ClickType.LOOKUP, comment)
            }
        }
    }

    override fun getItemCount(): Int = comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TikuItemHotCommentBinding.inflate(inflater, parent, false)
        return HotCommentViewHolder(binding)
    }
}
