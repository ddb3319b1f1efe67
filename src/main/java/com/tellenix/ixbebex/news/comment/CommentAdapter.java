/*
 * Binds each Comment to an item_comment_detail row: creator line, avatar, content, timestamp, like
 * icon with count, a reply-count link and a preview of the first reply. Taps on the like view go
 * through the base adapter's child-click handling. Taps and long presses on the whole row go to
 * the OnCommentClickListener set through setListener.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.contract.util.CollectionUtils;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.util.StringUtil;
import com.sytatia.escode.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import image.ImageUrlHelper;

class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> {

    /**
     * Shared by every row; create_time is read as milliseconds since the epoch and shown in the
     * device's time zone and default locale.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public CommentAdapter() {
        super(R.layout.item_comment_detail);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Comment item) {
        Context context = viewHolder.itemView.getContext();

        viewHolder.setText(R.id.tv_username, StringUtil.formatPhone(item.getCreator_id()));
        ImageView userIcon = viewHolder.getView(R.id.ci_usericon);
        // The placeholder and the error drawable are the same default head, so a slow or failed
        // avatar load still shows it; fit() scales the image to the view's laid-out size.
        Picasso.with(context)
                .load(ImageUrlHelper.getFullUrl(item.getUser_img()))
                .placeholder(R.drawable.ic_default_comment_head)
                .error(R.drawable.ic_default_comment_head)
                .fit()
                .into(userIcon);


        viewHolder.setText(R.id.tv_comments_content, item.getContent());
        viewHolder.setText(R.id.tv_comments_time, dateFormat.format(new Date(item.getCreate_time())));

        int viewLikeId = R.id.tv_comments_like;
        TextView likeView = viewHolder.getView(viewLikeId);
        // Picks the filled or empty like icon from isLike and draws it left of the count; the
        // zeros leave the other three sides empty.
        likeView.setCompoundDrawablesWithIntrinsicBounds(item.isLike() ? R.drawable.umeng_comm_comment_like_p : R.drawable.umeng_comm_comment_like_n, 0, 0, 0);
        likeView.setText(String.valueOf(item.getLike_count()));
        // Like taps reach the owner through the adapter's child-click listener, not through
        // OnCommentClickListener.
        viewHolder.addOnClickListener(viewLikeId);


        RelativeLayout relativeLayout = viewHolder.getView(R.id.rl_item);
        TextView reply = viewHolder.getView(R.id.tv_reply);
        TextView replyCount = viewHolder.getView(R.id.tv_reply_count);

        // The link shows only for a positive count, e.g. 3 puts 3 into the text; zero or below
        // hides it with GONE, so it takes no space.
        if (item.getCount() > 0) {
            replyCount.setVisibility(View.VISIBLE);
            replyCount.setText("查看全部" + item.getCount() + "条评论");
        } else {
            replyCount.setVisibility(View.GONE);
        }
        // Visibility and text use the same non-empty check; with no replies only the visibility
        // changes, and the recycled row's old text stays hidden.
        reply.setVisibility(CollectionUtils.isNotEmpty(item.getReplys()) ? View.VISIBLE : View.GONE);
        if (CollectionUtils.isNotEmpty(item.getReplys())) {
            reply.setText(new SpannableStringBuilder(StringUtil.formatPhone(item.getReplys().get(0).creator_id)
                    + ":").append(FormatUtil.createColoredSpan(reply.getContext(), item.getReplys().get(0).content, R.color.textColorBlack)));
        }

        // Listeners are set again on each bind so the lambdas capture this row's current item, not
        // one from an earlier use of the recycled view.
        relativeLayout.setOnClickListener(v -> dispatchClick(item, v));
        relativeLayout.setOnLongClickListener(v -> dispatchLongClick(item, v));
    }

    /**
     * Null until setListener is called; both dispatch methods then do nothing.
     */
    private OnCommentClickListener listener;

    public void setListener(OnCommentClickListener listener) {
        this.listener = listener;
    }

    private void dispatchClick(Comment comment, View v) {
        if (listener != null) {
            listener.onItemClick(comment);
        }
    }

    /**
     * Returns true even without a listener, so every long press is consumed and no click follows
     * it.
     */
    private boolean dispatchLongClick(Comment comment, View v) {
        if (listener != null) {
            listener.onItemLongClick(comment);
        }
        return true;
    }

    public interface OnCommentClickListener {

        /**
         * 条目点击回调
         *
         * @param comment 当前点击的评论
         */
        void onItemClick(Comment comment);

        /**
         * 条目长按回调
         *
         * @param comment 当前点击的评论
         */
        void onItemLongClick(Comment comment);
    }
}
