/*
 * Shows a list of Reply items as comment-reply rows and reports taps through a single callback.
 * setNewData replaces the whole list and rebinds every row. onBindViewHolder fills in the avatar,
 * name, content, like count and time, then attaches click handlers that capture the Reply bound to
 * that row. The more button sends MENU, while both the like icon and the like count send LIKE.
 * Nothing is reported until setClickListener has installed a callback.
 */
package com.tellenix.ixbebex.topic.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.SpannableUtil
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemCommentReplayBinding
import com.tellenix.ixbebex.topic.note.entity.Reply
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentReplayAdapter : RecyclerView.Adapter<CommentReplayAdapter.ViewHolder>() {

    @Keep
    enum class ClickType {
        MENU, LIKE
    }

    /**
     * Only one listener is held; the safe-call invocations below make taps do nothing while it is
     * null.
     */
    private var clickListener: ((clickType: ClickType, commentCommentReplay: Reply) -> Unit)? = null

    /**
     * Starts empty, so getItemCount returns 0 until setNewData is called; the adapter keeps the
     * caller's list reference.
     */
    private var replies = emptyList<Reply>()

    /**
     * One formatter is reused for every row; its pattern shows month-day and 24-hour time with no
     * year, in the default locale.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "MM-dd HH:mm:ss",
        Locale.getDefault()
    )

    class ViewHolder(val binding: TikuItemCommentReplayBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TikuItemCommentReplayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return replies.size
    }

    /**
     * createTime is treated as epoch milliseconds. The like icon is selected whenever likeCount is
     * non-zero, so 0 shows unselected and 3 shows selected. With 5 replies, only position 4 hides
     * its bottom divider.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // position must lie within the list last passed to setNewData.
        val reply = replies[position]
        //设置用户头像
        ImageLoader.loadImage(
            binding.userIcon, reply.userAvatar,
            ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.ic_default_comment_head, null)
        )
        //设置用户姓名
        binding.userName.text = SpannableUtil.formatUserName(reply.userName)
        //设置评论内容
        binding.content.text = reply.content
        //设置赞数
        binding.tvLikeCount.text = (reply.likeCount).toString()
        //设置时间
        binding.tvTime.text = dateFormat.format(Date(reply.createTime))
        //设置当前赞状态
        binding.ivLike.isSelected = (reply.likeCount) != 0
        // 最后一项不显示底部分割线
        binding.bottomLine.visibility = if (position == replies.size - 1) View.GONE else View.VISIBLE
        //设置菜单点击
        binding.btnMore.setOnClickListener { onMenuClick(reply, it) }
        //设置赞点击
        binding.ivLike.setOnClickListener { onLikeClick(reply, it) }
        //设置赞数点击
        binding.tvLikeCount.setOnClickListener { onLikeCountClick(reply, it) }
    }

    /**
     * 处理菜单点击事件
     */
    private fun onMenuClick(replay: Reply, view: View) {
        clickListener?.invoke(ClickType.MENU, replay)
    }

    /**
     * 处理赞点击事件
     */
    private fun onLikeClick(replay: Reply, view: View) {
        clickListener?.invoke(ClickType.LIKE, replay)
    }

    /**
     * 处理赞数点击事件
     */
    private fun onLikeCountClick(replay: Reply, view: View) {
        // Tapping the count is handled the same way as tapping the icon.
        clickListener?.invoke(ClickType.LIKE, replay)
    }

    /**
     * Replaces any previously set listener.
     */
    fun setClickListener(click: (clickType: ClickType, commentCommentReplay: Reply) -> Unit) {
        this.clickListener = click
    }

    fun setNewData(list: List<Reply>) {
        this.replies = list
        // A full refresh rebinds every row, which also moves the hidden divider to the new last
        // row.
        notifyDataSetChanged()
    }
}
