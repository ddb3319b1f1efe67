/*
 * Binds each chapter comment into a list row: avatar, author label, timestamp, collapsible body,
 * like and reply controls, and previews of up to two replies. Clicks are not handled here. Each is
 * forwarded with a ClickType and the bound item to the callback given to the constructor. Times
 * for both the comment and its reply previews are rendered through the shared CommentTimeFormatter
 * pattern.
 */
package com.tellenix.ixbebex.course.comment

import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.ui.view.PressScaleImageButton
import com.tellenix.util.StringUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.view.CollapsedTextView

import java.util.Date

/**
 * itemClick receives LIKE, REPLY, MORE or ALL_REPLY together with the comment whose row was
 * tapped.
 */
class VideoChapterCommentAdapter(private val itemClick: (ClickType, VideoChapterComment.ChapterComment) -> Unit)
    : BaseQuickAdapter<VideoChapterComment.ChapterComment, BaseViewHolder>(R.layout.course_item_video_chapter_comment) {

    /**
     * Rows are recycled, so every view state that depends on the item is set again on each bind.
     */
    override fun convert(helper: BaseViewHolder, item: VideoChapterComment.ChapterComment) {

        val icon = helper.getView<ImageView>(R.id.iv_user_icon)
        // Only http or https avatars are loaded. Any other value, including an empty one, falls
        // back to the default head drawable.
        if (URLUtil.isNetworkUrl(item.user_img)) {
            Picasso.with(helper.itemView.context)
                    .load(item.user_img)
                    .placeholder(R.drawable.ic_default_comment_head)
                    .error(R.drawable.ic_default_comment_head)
                    .fit()
                    .into(icon)
        } else {
            // Cancels any load still pending on this recycled ImageView, so a late image for an
            // earlier item cannot replace the default drawable.
            Picasso.with(helper.itemView.context).cancelRequest(icon)
            icon.setImageResource(R.drawable.ic_default_comment_head)
        }

        val userName = helper.getView<TextView>(R.id.tv_comment_user_name)
        val userId = AppComponent.obtain(mContext).appInfoBridge.userInfo.username
        // Comments written by the logged-in user (their username equals creator_id) show "我". All
        // others show creator_id passed through StringUtil.formatPhone.
        val name = if (userId == item.creator_id) "我" else StringUtil.formatPhone(item.creator_id)
        userName.text = name
        // create_time is passed to Date as epoch milliseconds.
        helper.setText(R.id.tv_comment_time, CommentTimeFormatter.dateFormat.format(Date(item.create_time)))

        val tvComment = helper.getView<CollapsedTextView>(R.id.tv_comment)
        tvComment.text = item.content
        // Collapses the text so an expanded state left over from a recycled row does not carry
        // over.
        tvComment.setExpanded(false)

        val ivLike = helper.getView<ImageView>(R.id.iv_like)
        // Only is_like == 1 shows the liked icon. Any other value shows the unliked one.
        ivLike.setImageResource(if (item.is_like == 1) R.drawable.course_iv_comment_like else R.drawable.course_iv_comment_dislike)
        val tvLikeCount = helper.getView<TextView>(R.id.tv_like_count)
        tvLikeCount.text = item.like_count.toString()
        tvLikeCount.setOnClickListener { itemClick(ClickType.LIKE, item) }
        ivLike.setOnClickListener { itemClick(ClickType.LIKE, item) }

        val tvReplyCount = helper.getView<TextView>(R.id.tv_reply_count)
        // The reply counter shows the size of the replys list, while the reply box below is shown
        // or hidden according to count.
        tvReplyCount.text = item.replys.size.toString()
        tvReplyCount.setOnClickListener { itemClick(ClickType.REPLY, item) }
        helper.getView<ImageView>(R.id.iv_reply).setOnClickListener { itemClick(ClickType.REPLY, item) }

        helper.getView<PressScaleImageButton>(R.id.btn_comment_more).setOnClickListener { itemClick(ClickType.MORE, item) }

        val llReplyLayout = helper.getView<LinearLayout>(R.id.ll_reply)
        llReplyLayout.visibility = if (item.count > 0) View.VISIBLE else View.GONE
        val name1 = helper.getView<TextView>(R.id.tv_reply_1_name)
        val time1 = helper.getView<TextView>(R.id.tv_reply_1_time)
        val content1 = helper.getView<TextView>(R.id.tv_reply_1_content)
        val clLayout2 = helper.getView<ConstraintLayout>(R.id.cl_reply_2_layout)
        val name2 = helper.getView<TextView>(R.id.tv_reply_2_name)
        val time2 = helper.getView<TextView>(R.id.tv_reply_2_time)
        val content2 = helper.getView<TextView>(R.id.tv_reply_2_content)
        // For count = 5 the footer reads "共5条回复".
        helper.getView<TextView>(R.id.tv_all_reply).text = "共" + item.count + "条回复"
        llReplyLayout.setOnClickListener { itemClick(ClickType.ALL_REPLY, item) }
        // At most two replies are previewed. With three replies, only replys[0] and replys[1] are
        // shown. With exactly one, the second row is hidden.
        if (item.replys.size >= 2) {
            clLayout2.visibility = View.VISIBLE
            name1.text = if (userId != item.replys[0].creator_id) StringUtil.formatPhone(item.replys[0].creator_id) else "我"
            time1.text = CommentTimeFormatter.dateFormat.format(Date(item.replys[0].create_time))
            content1.text = item.replys[0].content
            name2.text = if (userId != item.replys[1].creator_id) StringUtil.formatPhone(item.replys[1].creator_id) else "我"
            time2.text = CommentTimeFormatter.dateFormat.format(Date(item.replys[1].create_time))
            content2.text = item.replys[1].content
        } else if (item.replys.isNotEmpty()) {
            clLayout2.visibility = View.GONE
            name1.text = if (userId != item.replys[0].creator_id) StringUtil.formatPhone(item.replys[0].creator_id) else "我"
            time1.text = CommentTimeFormatter.dateFormat.format(Date(item.replys[0].create_time))
            content1.text = item.replys[0].content
        }
    }


}
