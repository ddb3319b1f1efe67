/*
 * Shows the user's own comments as RecyclerView rows and passes row clicks back to the caller.
 * setNewData swaps in the whole list and redraws every row. onBindViewHolder fills each row from a
 * Comment and sets click handlers that send a ClickType and that comment to the single listener
 * from setClickListener. Hidden comments drop the like and reply group and ignore row taps.
 */
package com.tellenix.ixbebex.topic.note.mycomment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemMyCommentBinding
import com.tellenix.ixbebex.topic.note.entity.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyCommentAdapter : RecyclerView.Adapter<MyCommentAdapter.ViewHolder>() {
    private var comments = emptyList<Comment>()
    /**
     * One formatter is shared by every bind; Date(long) reads createTime as milliseconds since the
     * epoch.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Stays null until setClickListener runs, and each handler uses ?.invoke, so clicks before
     * then do nothing.
     */
    private var clickListener: ((type: ClickType, comment: Comment) -> Unit)? = null


    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        val isVisible = comment.isHidden().not()
        val binding = holder.binding
        ImageLoader.loadImage(binding.userIcon, comment.getUserIcon(), ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.user_head_icon, null))
        binding.hideGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.userName.text = comment.getUserName()
        // Collapsing before setting the text keeps a reused holder from showing this comment
        // expanded just because the previous row was.
        binding.content.setExpanded(false)
        binding.content.text = comment.getContent()

        // For hidden comments these views keep whatever a recycled holder last showed.
        if (isVisible) {
            binding.ivLike.isSelected = comment.isLiked()
            binding.tvLikeCount.text = comment.getLikeCount().toString()
            binding.tvReplyCount.text = comment.getReplyCount().toString()
        }

        binding.tvTime.text = dateFormat.format(Date(comment.getCreateTime()))
        // Only the last row hides its divider; with 3 comments, position 2 has none.
        binding.bottomLine.visibility = if (position == comments.size - 1) View.GONE else View.VISIBLE

        // Listeners are set again on every bind so each lambda captures the comment now at this
        // position.
        binding.ivLike.setOnClickListener { onLikeClick(comment, it) }
        binding.tvLikeCount.setOnClickListener { onLikeCountClick(comment, it) }
        binding.btnMore.setOnClickListener { onMenuClick(comment, it) }
        binding.clMyComment.setOnClickListener { onLookupClick(isVisible, comment, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        TikuItemMyCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun setClickListener(click: (type: ClickType, comment: Comment) -> Unit) {
        clickListener = click
    }

    /**
     * The list reference is stored without copying, and every row is rebound, which also fixes the
     * divider on the former last row.
     */
    fun setNewData(newData: List<Comment>) {
        comments = newData
        notifyDataSetChanged()
    }

    private fun onMenuClick(comment: Comment, view: View) {
        clickListener?.invoke(ClickType.MENU, comment)
    }

    /**
     * isVisible is the value captured at bind time; a hidden comment sends no LOOKUP.
     */
    private fun onLookupClick(isVisible: Boolean, comment: Comment, it: View) {
        if (isVisible) {
            clickListener?.invoke(ClickType.LOOKUP, comment)
        }
    }

    private fun onLikeClick(comment: Comment, it: View?) {
        clickListener?.invoke(ClickType.LIKE, comment)
    }

    /**
     * Tapping the count sends the same LIKE type as tapping the icon.
     */
    private fun onLikeCountClick(comment: Comment, view: View) {
        clickListener?.invoke(ClickType.LIKE, comment)
    }

    class ViewHolder(val binding: TikuItemMyCommentBinding) : RecyclerView.ViewHolder(binding.root)

    enum class ClickType {
        LIKE, LOOKUP, MENU
    }
}
