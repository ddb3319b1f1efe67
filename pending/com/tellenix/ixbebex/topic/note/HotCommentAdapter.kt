/*
 * Shows a list of Comment items in a RecyclerView, binding each one to a hot-comment row.
 * setNewData replaces the list and appendData extends it, and both redraw every row. A single
 * callback registered through setClickListener receives a ClickType and the tapped Comment for
 * like, detail and menu taps. The more button is visible only when the adapter is built with
 * showMore set to true.
 */
package com.tellenix.ixbebex.topic.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.load
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemHotCommentBinding
import com.tellenix.ixbebex.topic.note.entity.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 热门评论列表适配器
 */
class HotCommentAdapter(
    private val showMore: Boolean = false
) : RecyclerView.Adapter<HotCommentAdapter.ViewHolder>() {

    /**
     * The only data source; getItemCount and every bound position index into this list.
     */
    private val comments = mutableListOf<Comment>()
    /**
     * Null until setClickListener is called, so earlier taps are dropped by ?.invoke; the listener
     * is read at tap time, so setting it later also applies to rows already bound.
     */
    private var clickListener: ((ClickType, Comment) -> Unit)? = null

    // 点击类型
    enum class ClickType {
        LIKE, // 点赞点击
        LOOKUP, // 查看详情
        MENU // 更多菜单
    }

    /**
     * The items are copied into the internal list, so later changes to the caller's list do not
     * show until setNewData is called again.
     */
    fun setNewData(newData: List<Comment>) {
        comments.clear()
        comments.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * A full refresh is needed here because the old last row's divider depends on its position;
     * for example, with 10 rows and 5 appended, row 9 must now show its bottom line.
     */
    fun appendData(moreData: List<Comment>) {
        comments.addAll(moreData)
        notifyDataSetChanged()
    }

    fun setClickListener(click: (ClickType, Comment) -> Unit) {
        clickListener = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TikuItemHotCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Each click lambda below captures this comment, so a tap reports the item that was bound
        // to the row.
        val comment = comments[position]

        // 设置用户头像
        binding.userIcon.load(
            comment.userIcon, ResourcesCompat.getDrawable(
                binding.root.context.resources,
                R.drawable.ic_default_comment_head, null
            )
        )

        // 设置用户名
        binding.userName.text = comment.userName

        // 设置点赞状态
        binding.ivLike.isSelected = comment.isLike

        // 设置评论内容
        binding.content.isExpanded = false
        // The expanded state is reset before the text is set, so a recycled row does not keep the
        // expansion of the comment it showed before.
        binding.content.text = comment.content

        // 设置点赞数
        binding.tvLikeCount.text = comment.likeCount.toString()

        // 设置回复数
        binding.tvReplyCount.text = comment.replyCount.toString()

        // 设置时间
        binding.tvTime.text = dateFormat.format(Date(comment.createTime))

        // 最后一项隐藏底部分割线
        binding.bottomLine.visibility =
            if (position == comments.size - 1) View.GONE else View.VISIBLE

        // 设置点击事件
        binding.clHotComment.setOnClickListener {
            clickListener?.invoke(ClickType.LOOKUP, comment)
        }

        // 显示或隐藏更多操作按钮
        binding.btnMore.visibility = if (showMore) View.VISIBLE else View.GONE

        // 点赞数点击
        binding.tvLikeCount.setOnClickListener {
            // Tapping either the like count or the like icon sends LIKE.
            clickListener?.invoke(ClickType.LIKE, comment)
        }

        // 点赞状态图标点击
        binding.ivLike.setOnClickListener {
            clickListener?.invoke(ClickType.LIKE, comment)
        }

        // 更多按钮点击
        binding.btnMore.setOnClickListener {
            clickListener?.invoke(ClickType.MENU, comment)
        }

        // 卡片点击
        binding.clHotComment.setOnClickListener {
            clickListener?.invoke(ClickType.LOOKUP, comment)
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    class ViewHolder(
        val binding: TikuItemHotCommentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * createTime is passed to Date(long) as epoch milliseconds and formatted without a year, in
     * the default locale and time zone.
     */
    private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
}
