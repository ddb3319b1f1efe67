/*
 * Holds typed references to the views of the tiku_item_my_comment layout, including a
 * ConstraintLayout Group alongside the text, icon and button views. bind walks the required ids in
 * a fixed order, filling a local for each, and either builds the binding from all of them or
 * throws naming the first id that was absent. inflate creates the layout detached, optionally adds
 * it to a parent, then delegates to bind. The root ConstraintLayout is exposed both through
 * getRoot and as clMyComment, which are one object.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.core.R;

public final class TikuItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

  @NonNull
  public final ConstraintLayout clMyComment;

  @NonNull
  public final CollapsedTextView content;

  @NonNull
  public final Group hideGroup;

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

  private TikuItemMyCommentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull PressScaleImageButton btnMore, @NonNull ConstraintLayout clMyComment,
      @NonNull CollapsedTextView content, @NonNull Group hideGroup, @NonNull ImageView ivLike,
      @NonNull ImageView ivReply, @NonNull TextView tvLikeCount, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime, @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnMore = btnMore;
    this.clMyComment = clMyComment;
    this.content = content;
    this.hideGroup = hideGroup;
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
  public static TikuItemMyCommentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; its value when a check fails is the id reported in the
    // exception.
    int id;
    // Breaking out of this label is the only way to reach the throw; a complete run returns from
    // inside the block.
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

      // Taken from the root without a lookup; the cast throws ClassCastException if the root is
      // some other view type.
      ConstraintLayout clMyComment = (ConstraintLayout) rootView;

      id = R.id.content;
      CollapsedTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup order puts hide_group after content and before iv_like, so with both hide_group
      // and iv_like missing only hide_group is reported.
      id = R.id.hide_group;
      Group hideGroup = ViewBindings.findChildViewById(rootView, id);
      if (hideGroup == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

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

      // Every argument here is non-null, because each lookup above was checked before control got
      // this far.
      return new TikuItemMyCommentBinding((ConstraintLayout) rootView, bottomLine, btnMore,
          clMyComment, content, hideGroup, ivLike, ivReply, tvLikeCount, tvReplyCount, tvTime,
          userIcon, userName);
    }
    // Example: a root lacking only user_name reaches this point with id equal to R.id.user_name,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind expects; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.tiku_item_my_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
