/*
 * Binds each reply to a list row: avatar, author, time, text and like state. Taps on like and more
 * are forwarded to a callback together with the reply. BaseQuickAdapter calls convert for every
 * row it shows, and rows are reused, so every view and listener is reset on each bind.
 */
package com.tellenix.ixbebex.course.comment

import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.squareup.picasso.Picasso
import com.tellenix.contract.AppComponent
import com.tellenix.ui.view.PressScaleImageButton
import com.tellenix.util.StringUtil
import com.tellenix.ixbebex.course.R
import java.util.Date

class CommentReplyAdapter(private val itemClick: (ClickType, CommentReply) -> Unit) :
    BaseQuickAdapter<CommentReply, BaseViewHolder>(R.layout.course_item_comment_reply) {

    override fun convert(helper: BaseViewHolder, item: CommentReply) {
        val userImgView = helper.getView<ImageView>(R.id.iv_user_icon)
        if (URLUtil.isNetworkUrl(item.user_img)) {
            Picasso.with(helper.itemView.context)
                .load(item.user_img)
                .placeholder(R.drawable.ic_default_comment_head)
                .error(R.drawable.ic_default_comment_head)
                .fit()
                .into(userImgView)
        } else {
            // A reused row may still have an image load pending from an earlier reply; cancelling
            // it stops that image from replacing the default avatar.
            Picasso.with(helper.itemView.context).cancelRequest(userImgView)
            userImgView.setImageResource(R.drawable.ic_default_comment_head)
        }

        // Replies by the signed-in user show as "我"; other replies show creator_id passed through
        // StringUtil.formatPhone.
        val isMyComment = item.creator_id == AppComponent.obtain(mContext)
            .appInfoBridge.userInfo.username
        helper.getView<TextView>(R.id.tv_comment_user_name)
            .text = if (isMyComment) "我" else StringUtil.formatPhone(item.creator_id)

        helper.setText(
            R.id.tv_comment_time,
            formatter.format(Date(item.create_time))
        )

        helper.setText(R.id.tv_comment, item.content)

        val likeIcon = helper.getView<ImageView>(R.id.iv_like)

        likeIcon.setImageResource(
            if (item.is_like == 1) {
                R.drawable.course_iv_comment_like
            } else {
                R.drawable.course_iv_comment_dislike
            }
        )

        helper.setText(R.id.tv_like_count, item.like_count.toString())

        // Listeners are set again on each bind so they capture the reply now in the row, not one
        // from a previous use of the view.
        likeIcon.setOnClickListener {
            itemClick.invoke(ClickType.LIKE, item)
        }

        helper.getView<PressScaleImageButton>(R.id.btn_reply_more).setOnClickListener {
            itemClick.invoke(ClickType.MORE, item)

        }
    }

    enum class ClickType {
        /**
         * 点赞某条评论
         */
        LIKE,

        /**
         * 点击更多按钮弹出菜单
         */
        MORE
    }
}
