/*
 * Wraps the tiku_item_hot_comment layout, a ConstraintLayout root describing one comment. Its
 * views include user icon and name, collapsible content, like and reply icons with their counts, a
 * time, a more button and a bottom line. inflate builds the tree and hands the root to bind. bind
 * looks up the ten required children by id in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first id that was missing. The clHotComment field is
 * the root view itself rather than a child.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemHotCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final PressScaleImageButton btnMore;

    /**
     * Same object as rootView; there is no separate inner container with this id lookup.
     */
    @NonNull
    public final ConstraintLayout clHotComment;

    @NonNull
    public final CollapsedTextView content;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivReply;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvReplyCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final CircleImageView userIcon;

    @NonNull
    public final TextView userName;

    /**
     * Reached only from bind after all ten lookups succeed, so every field is non-null.
     */
    private TikuItemHotCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
                                      @NonNull PressScaleImageButton btnMore,
                                      @NonNull ConstraintLayout clHotComment,
                                      @NonNull CollapsedTextView content, @NonNull ImageView ivLike,
                                      @NonNull ImageView ivReply, @NonNull TextView tvLikeCount,
                                      @NonNull TextView tvReplyCount, @NonNull TextView tvTime,
                                      @NonNull CircleImageView userIcon,
                                      @NonNull TextView userName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnMore = btnMore;
        this.clHotComment = clHotComment;
        this.content = content;
        this.ivLike = ivLike;
        this.ivReply = ivReply;
        this.tvLikeCount = tvLikeCount;
        this.tvReplyCount = tvReplyCount;
        this.tvTime = tvTime;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TikuItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params while inflating; it must be non-null when
     * attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static TikuItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // With attachToRoot false the inflater returns the item root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.tiku_item_hot_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first null wins. If both iv_reply and tv_reply_count
     * were absent, only iv_reply would be reported, because the break happens at the first null.
     */
    @NonNull
    public static TikuItemHotCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.btn_more;
            PressScaleImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            // Taken by casting the root instead of a child lookup, so no null check applies and a
            // non-ConstraintLayout root fails with ClassCastException.
            ConstraintLayout clHotComment = (ConstraintLayout) rootView;

            id = R.id.content;
            CollapsedTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            // The reply icon and the reply count below are the two views this binding requires
            // beyond those in the reply-item binding.
            id = R.id.iv_reply;
            ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
            if (ivReply == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_reply_count;
            TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.user_icon;
            CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast of rootView here cannot fail once the earlier cast for clHotComment has
            // passed, since both cast the same object.
            return new TikuItemHotCommentBinding((ConstraintLayout) rootView, bottomLine, btnMore,
                    clHotComment, content, ivLike, ivReply, tvLikeCount, tvReplyCount, tvTime,
                    userIcon, userName);
        }
        // Turns the id left from the failing step into a package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
