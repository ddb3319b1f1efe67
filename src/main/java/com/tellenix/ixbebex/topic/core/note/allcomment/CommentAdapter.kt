/*
 * Binds a mixed list in which Comment items render as comment cards and any other item renders as
 * a section title taken from its toString. This matches the header strings AllCommentViewModel
 * puts in front of each list. CommentTypeDelegate picks the view type for each item, and convert
 * sends it to either the title binding or convertComment. A comment card shows avatar, name, time,
 * text, counts and up to two reply previews, and it forwards like, menu and card taps to
 * onItemClick with the matching AllCommentType. Backgrounds and colors come from theme attributes
 * resolved on every bind.
 */
package com.tellenix.ixbebex.topic.core.note.allcomment

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.tellenix.util.StringUtil
import com.tellenix.view.ImageLoader
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuItemNewestCommentBinding
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * onItemClick receives the action type and the comment that triggered it.
 */
class CommentAdapter(private val onItemClick: (AllCommentType, Comment) -> Unit) :
    BaseQuickAdapter<Any, BaseViewHolder>(ArrayList()) {
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_COMMENT = 2
        /**
         * Shared by all instances. It formats createTime, read as epoch milliseconds, as month-day
         * and time with seconds, without the year.
         */
        private val dateFormat = SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault())
    }

    init {
        // The delegate is assigned first because the layouts are registered through it.
        multiTypeDelegate = CommentTypeDelegate()
        multiTypeDelegate.also {
            it.registerItemType(TYPE_TITLE, R.layout.tiku_all_coment_title)
                .registerItemType(TYPE_COMMENT, R.layout.tiku_item_newest_comment)
        }
    }

    /**
     * Returns the resolved value itself, such as a color int for a color attribute.
     */
    private fun resolveAttrData(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns the resource id the attribute points to, used here for background drawables.
     */
    private fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * isLast is true when the comment is the final item in data, and it selects the bottom
     * background variant.
     */
    private fun convertComment(holder: BaseViewHolder, comment: Comment, isLast: Boolean) {
        TikuItemNewestCommentBinding.bind(holder.itemView).let { binding ->
            ImageLoader.load(
                binding.ivUserIcon,
                comment.userImg,
                ResourcesCompat.getDrawable(
                    mContext.resources, R.drawable.ic_default_comment_head, null
                )
            )
            binding.tvCommentUserName.text = comment.displayName
            binding.tvCommentTime.text = dateFormat.format(Date(comment.createTime))
            // Views are recycled, so expansion state, tvReplay2 visibility and click listeners are
            // set again on every bind.
            binding.tvComment.setExpanded(false)
            binding.tvComment.text = comment.content
            binding.tvLikeCount.text = comment.likeCount.toString()
            binding.tvReplyCount.text = comment.count.toString()
            binding.tvReplay2.visibility = View.GONE
            binding.ivLike.isSelected = comment.isLiked
            binding.ivLike.setOnClickListener {
                onItemClick.invoke(AllCommentType.LIKE, comment)
            }
            binding.btnMore.setOnClickListener {
                onItemClick.invoke(AllCommentType.MENU, comment)
            }

            // The last card gets bg3 and every other card gets bg4, so the end of the list can be
            // styled differently.
            val commentBkg = if (isLast) {
                resolveAttrResourceId(holder.itemView.context, R.attr.tiku_all_comment_bg3)
            } else {
                resolveAttrResourceId(holder.itemView.context, R.attr.tiku_all_comment_bg4)
            }
            binding.clComment.setBackgroundResource(commentBkg)
            binding.clComment.setOnClickListener {
                onItemClick.invoke(AllCommentType.LOOK_UP, comment)
            }
            // The divider is hidden under the last item of the whole data list, which is found by
            // the index of this comment in data.
            binding.viewLine.visibility =
                if (data.indexOf(comment) == data.size - 1) View.GONE else View.VISIBLE
            if (comment.replys.isNotEmpty()) {
                binding.llReply.visibility = View.VISIBLE
                // Counts all replies in the list, although at most two are previewed below.
                binding.replysCount.text = "共有${comment.replys.size}条回复"
                binding.tvReplay1.setExpanded(false)
                binding.tvReplay1.run {
                    val spannableBuilder = SpannableStringBuilder()
                    // The start argument is read before the append in the end argument runs, so
                    // the span covers exactly the author plus the colon. For example, a
                    // five-character author gives a span from 0 to 6.
                    spannableBuilder.setSpan(
                        ForegroundColorSpan(
                            resolveAttrData(
                                holder.itemView.context, R.attr.tiku_color_202020
                            )
                        ),
                        spannableBuilder.length,
                        spannableBuilder.append(StringUtil.formatPhone(comment.replys[0].creatorId).toString())
                            .append(":").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // The appended content lies after the span's exclusive end, so it keeps the
                    // default text color. The result is wrapped in an immutable SpannedString.
                    setText(
                        spannableBuilder
                            .append(comment.replys[0].content)
                            .let { SpannedString(it) })
                }

                // The second preview appears only when there are two or more replies. A third or
                // later reply is never shown.
                if (comment.replys.size > 1) {
                    binding.tvReplay2.setExpanded(false)
                    binding.tvReplay2.visibility = View.VISIBLE
                    binding.tvReplay2.run {
                        val spannableBuilder = SpannableStringBuilder()
                        spannableBuilder.setSpan(
                            ForegroundColorSpan(
                                resolveAttrData(
                                    holder.itemView.context, R.attr.tiku_color_202020
                                )
                            ),
                            spannableBuilder.length,
                            spannableBuilder.append(
                                StringUtil.formatPhone(
                                    comment.replys[1].creatorId
                                ).toString()
                            ).append(":").length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setText(
                            spannableBuilder.append(comment.replys[1].content)
                                .let { SpannedString(it) })
                    }
                } else {
                    binding.tvReplay2.visibility = View.GONE
                }
            } else {
                binding.llReply.visibility = View.GONE
            }
        }
    }

    /**
     * Comment items are bound as cards, and every other item is treated as a title.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is Comment) {
            convertComment(helper, item, data.indexOf(item) == data.size - 1)
        } else {
            // Title items take their text from toString, so the header strings from the view model
            // show as they are.
            val titleView = helper.getView<TextView>(R.id.tv_text)
            helper.getView<ConstraintLayout>(R.id.cl_title).let { titleLayout ->
                titleLayout.setBackgroundResource(
                    resolveAttrResourceId(
                        helper.itemView.context,
                        R.attr.tiku_all_comment_bg1
                    )
                )
            }

            titleView.text = item.toString()
        }
    }


    private class CommentTypeDelegate : MultiTypeDelegate<Any>() {
        /**
         * Any non-Comment item, not only strings, falls back to the title layout.
         */
        override fun getItemType(t: Any): Int = when (t) {
            is Comment -> TYPE_COMMENT
            else -> TYPE_TITLE
        }
    }
}
