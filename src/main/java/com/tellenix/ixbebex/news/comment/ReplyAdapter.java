/*
 * Binds each Reply to an item_reply_detail row with creator, avatar, content, timestamp and like
 * state. It uses the same view ids and like handling as CommentAdapter, but has no reply preview
 * and no row click listeners.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.util.StringUtil;
import com.sytatia.escode.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ReplyAdapter extends BaseQuickAdapter<Reply, BaseViewHolder> {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public ReplyAdapter() {
        super(R.layout.item_reply_detail);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Reply item) {
        Context context = viewHolder.itemView.getContext();

        viewHolder.setText(R.id.tv_username, StringUtil.formatPhone(item.creator_id));
        ImageView userIcon = viewHolder.getView(R.id.ci_usericon);
        // Only http or https URLs are loaded. For any other value, the recycled view's pending
        // request is cancelled first, so a late load cannot overwrite the default head set next.
        if (URLUtil.isNetworkUrl(item.user_img)) {
            Picasso.with(context)
                    .load(item.user_img)
                    .placeholder(R.drawable.ic_default_comment_head)
                    .error(R.drawable.ic_default_comment_head)
                    .fit()
                    .into(userIcon);

        }else {
            Picasso.with(context).cancelRequest(userIcon);
            userIcon.setImageResource(R.drawable.ic_default_comment_head);
        }

        viewHolder.setText(R.id.tv_comments_content, item.content);
        // create_time is read as milliseconds since the epoch and formatted with the shared
        // pattern in the device's time zone.
        viewHolder.setText(R.id.tv_comments_time, dateFormat.format(new Date(item.create_time)));

        int viewLikeId = R.id.tv_comments_like;
        TextView likeView = viewHolder.getView(viewLikeId);
        likeView.setCompoundDrawablesWithIntrinsicBounds(item.isLike() ? R.drawable.umeng_comm_comment_like_p : R.drawable.umeng_comm_comment_like_n, 0, 0, 0);
        likeView.setText(String.valueOf(item.like_count));
        // Like taps reach the owner only through the base adapter's child-click listener; this
        // adapter has no listener of its own.
        viewHolder.addOnClickListener(viewLikeId);
    }
}
