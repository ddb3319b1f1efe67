/*
 * Maps the tiku_item_hot_comment layout onto typed final fields, covering the poster row, the
 * content text, and like and reply controls with their counts. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and stops at the first one it cannot find. The
 * root ConstraintLayout is stored twice, privately for getRoot and publicly as clHotComment. The
 * order of the lookups in bind decides which missing id is reported when a layout lacks several.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.core.R;

public final class TikuItemHotCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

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

  private TikuItemHotCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull PressScaleImageButton btnMore,
      @NonNull ConstraintLayout clHotComment, @NonNull CollapsedTextView content,
      @NonNull ImageView ivLike, @NonNull ImageView ivReply, @NonNull TextView tvLikeCount,
      @NonNull TextView tvReplyCount, @NonNull TextView tvTime, @NonNull CircleImageView userIcon,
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
  public static TikuItemHotCommentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path can name it.
    int id;
    // Every failed check jumps out of this block; falling off its end is impossible, because the
    // last statement inside returns.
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

      // Casting the root here means a root of any other type fails with ClassCastException instead
      // of the missing-view error.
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

      // Checked after iv_like, so when both are absent the error names iv_like.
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

      return new TikuItemHotCommentBinding((ConstraintLayout) rootView, bottomLine, btnMore,
          clHotComment, content, ivLike, ivReply, tvLikeCount, tvReplyCount, tvTime, userIcon,
          userName);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message
    // shows, for example, the entry for tv_reply_count instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the inflated root rather than the parent; a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.tiku_item_hot_comment, parent, false);
    if (attachToParent) {
      // Added only on request; a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
