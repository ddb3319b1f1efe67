/*
 * Shows a list of replies in a RecyclerView. setNewData swaps in the list and redraws every row,
 * onCreateViewHolder inflates one item binding per holder, and onBindViewHolder fills the avatar,
 * name, content, like state and time for the reply at that position. Taps on the more button, the
 * like icon or the like count go to the one listener set through setClickListener, tagged with a
 * ClickType and the bound reply. Taps do nothing until a listener is set.
 */
package com.tellenix.ixbebex.topic.core.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.StringUtil
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuItemCommentReplayBinding
import com.tellenix.ixbebex.topic.core.note.entity.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentReplayAdapter : RecyclerView.Adapter<CommentReplayAdapter.CommentViewHolder>() {

    class CommentViewHolder(val binding: TikuItemCommentReplayBinding) :
        RecyclerView.ViewHolder(binding.root)

    @Keep
    enum class ClickType { MENU, LIKE }

    private var clickListener: ((type: ClickType, reply: Reply) -> Unit)? = null

    fun setClickListener(click: (type: ClickType, reply: Reply) -> Unit) {
        clickListener = click
    }

    private var replies: List<Reply> = emptyList()

    /**
     * Keeps the caller's list reference rather than a copy. notifyDataSetChanged rebinds every
     * row, so each row's divider and listeners are refreshed along with its content.
     */
    fun setNewData(list: List<Reply>) {
        replies = list
        notifyDataSetChanged()
    }


    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        with(holder.binding) {
            val reply = replies[position]

            // Falls back to the default head drawable when the reply has no usable image.
            ImageLoader.load(
                userIcon, reply.userImg,
                ResourcesCompat.getDrawable(root.context.resources,
                    R.drawable.ic_default_comment_head, null)
            )

            userName.text = StringUtil.formatPhone(reply.creatorId)

            content.text = reply.content
            tvLikeCount.text = reply.likeCount.toString()
            // createTime is read as epoch milliseconds and shown as month-day and time in the
            // device's default time zone, with no year.
            tvTime.text = dateFormat.format(Date(reply.createTime))
            // Any non-zero isLike marks the like icon selected, for example 1 selects it and 0
            // does not.
            ivLike.isSelected = reply.isLike != 0

            // The divider is hidden only under the last row: with 3 replies, position 2 has none.
            bottomLine.isVisible = position != replies.size - 1


            // Listeners are replaced on every bind, so each one reports the reply bound at that
            // moment rather than one from a recycled row.
            btnMore.setOnClickListener {
                clickListener?.invoke(ClickType.MENU, reply)
            }

            ivLike.setOnClickListener {
                clickListener?.invoke(ClickType.LIKE, reply)
            }
            tvLikeCount.setOnClickListener {
                clickListener?.invoke(ClickType.LIKE, reply)
            }
        }
    }

    override fun getItemCount(): Int = replies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TikuItemCommentReplayBinding.inflate(inflater, parent, false)
        return CommentViewHolder(binding)
    }

}
