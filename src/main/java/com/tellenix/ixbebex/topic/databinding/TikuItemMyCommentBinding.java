package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import b.i0_2;
import b.j0_2;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.R;

import o.b_2;
import o.c_2;

/**
 * Holds the views of R.layout.tiku_item_my_comment. The constructor is private, so instances come
 * only from bind, which builds one only after every lookup has returned a non-null view.
 */
public final class TikuItemMyCommentBinding implements b_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final View bottomLine;

  @i0_2
  public final PressScaleImageButton btnMore;

  @i0_2
  public final ConstraintLayout clMyComment;

  @i0_2
  public final CollapsedTextView content;

  @i0_2
  public final Group hideGroup;

  @i0_2
  public final ImageView ivLike;

  @i0_2
  public final ImageView ivReply;

  @i0_2
  public final TextView tvLikeCount;

  @i0_2
  public final TextView tvReplyCount;

  @i0_2
  public final TextView tvTime;

  @i0_2
  public final CircleImageView userIcon;

  @i0_2
  public final TextView userName;

  private TikuItemMyCommentBinding(@i0_2 ConstraintLayout rootView, @i0_2 View bottomLine,
      @i0_2 PressScaleImageButton btnMore, @i0_2 ConstraintLayout clMyComment,
      @i0_2 CollapsedTextView content, @i0_2 Group hideGroup, @i0_2 ImageView ivLike,
      @i0_2 ImageView ivReply, @i0_2 TextView tvLikeCount, @i0_2 TextView tvReplyCount,
      @i0_2 TextView tvTime, @i0_2 CircleImageView userIcon, @i0_2 TextView userName) {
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
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TikuItemMyCommentBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    // Use the three-argument form when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TikuItemMyCommentBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so a layout missing several of them reports only the first.
   * Each cast throws ClassCastException if that id belongs to a view of another type.
   */
  @i0_2
  public static TikuItemMyCommentBinding bind(@i0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = c_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PressScaleImageButton btnMore = (PressScaleImageButton) c_2.a(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root doubles as clMyComment, so getRoot() and clMyComment are the same object and
      // rootView must be a ConstraintLayout.
      ConstraintLayout clMyComment = (ConstraintLayout) rootView;

      id = R.id.content;
      CollapsedTextView content = (CollapsedTextView) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hide_group;
      Group hideGroup = (Group) c_2.a(rootView, id);
      if (hideGroup == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) c_2.a(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = (ImageView) c_2.a(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) c_2.a(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) c_2.a(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = (CircleImageView) c_2.a(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) c_2.a(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new TikuItemMyCommentBinding((ConstraintLayout) rootView, bottomLine, btnMore,
          clMyComment, content, hideGroup, ivLike, ivReply, tvLikeCount, tvReplyCount, tvTime,
          userIcon, userName);
    }
    // The message carries the resource name in the form "package:id/entry" rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
