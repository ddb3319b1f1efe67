/*
 * Shows a list of Comment items as rows, one row per comment. A comment for which isUnset() is
 * true keeps its avatar, name, content and time, but its hideGroup of like and reply controls is
 * hidden and tapping its row does nothing. Taps are reported through one callback, tagged with a
 * ClickType. setNewData swaps the whole list and redraws every row.
 */
package com.tellenix.ixbebex.topic.core.note.mycomment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuItemMyCommentBinding
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyCommentAdapter : RecyclerView.Adapter<MyCommentAdapter.CommentViewHolder>() {

    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still gets
     * taps. While null, taps are ignored.
     */
    private var clickListener: ((ClickType, Comment) -> Unit)? = null


    enum class ClickType {
        LIKE, LOOKUP, MENU
    }

    /**
     * createTime is passed to Date as epoch milliseconds and printed in the device's default
     * locale, for example 0 becomes 1970-01-01 plus the zone offset.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var comments: List<Comment> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = TikuItemMyCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int = comments.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        val unset = comment.isUnset()
        val normal = !unset

        holder.binding.run {
            ImageLoader.load(
                userIcon,
                comment.userImg,
                ResourcesCompat.getDrawable(root.context.resources, R.drawable.user_head_icon, null)
            )
            hideGroup.isVisible = normal
            userName.text = comment.displayName

            // Holders are recycled, so the expanded state is reset here or a reused row would keep
            // the previous comment's state.
            content.isExpanded = false
            content.text = comment.content

            // Counts are written only for normal comments. An unset row may still hold a previous
            // comment's text, but hideGroup hides it.
            if (normal) {
                ivLike.isSelected = comment.isLiked
                tvLikeCount.text = comment.likeCount.toString()
                tvReplyCount.text = comment.count.toString()
            }

            tvTime.text = dateFormat.format(Date(comment.createTime))

            // Hides the divider under the last row only. With three comments, position 2 has no
            // divider.
            bottomLine.isVisible = position != comments.size - 1

            // Handle click events
            ivLike.setOnClickListener { clickListener?.invoke(ClickType.LIKE, comment) }
            tvLikeCount.setOnClickListener { clickListener?.invoke(ClickType.LIKE, comment) }
            btnMore.setOnClickListener { clickListener?.invoke(ClickType.MENU, comment) }
            // Like and menu taps fire for every comment, but a row tap opens details only for a
            // normal one.
            clMyComment.setOnClickListener {
                if (normal) {
                    clickListener?.invoke(ClickType.LOOKUP, comment)
                }
            }
        }
    }

    class CommentViewHolder(val binding: TikuItemMyCommentBinding) : RecyclerView.ViewHolder(binding.root)

    fun setClickListener(click: (ClickType, Comment) -> Unit) {
        clickListener = click
    }

    /**
     * Keeps the given list reference and rebinds all rows, which also refreshes the last-row
     * divider.
     */
    fun setNewData(newData: List<Comment>) {
        comments = newData
        notifyDataSetChanged()
    }
}
