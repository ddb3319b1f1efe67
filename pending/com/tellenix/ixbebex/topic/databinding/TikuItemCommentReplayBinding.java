/*
 * Wraps the tiku_item_comment_replay layout, a ConstraintLayout root with a user icon and name,
 * collapsible text, like icon and count, time, a more button and a bottom line. bind looks up the
 * eight required children by id in order. It returns the binding, or throws a NullPointerException
 * naming the first id not found. The clHotComment field is the root view itself; compared with the
 * hot comment binding, there is no reply icon or reply count.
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

public final class TikuItemCommentReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

  /**
   * Holds the same ConstraintLayout as rootView, not a nested container.
   */
  @NonNull
  public final ConstraintLayout clHotComment;

  @NonNull
  public final CollapsedTextView content;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Called only by bind once every lookup has succeeded, so each public field is non-null.
   */
  private TikuItemCommentReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull PressScaleImageButton btnMore,
      @NonNull ConstraintLayout clHotComment, @NonNull CollapsedTextView content,
      @NonNull ImageView ivLike, @NonNull TextView tvLikeCount, @NonNull TextView tvTime,
      @NonNull CircleImageView userIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnMore = btnMore;
    this.clHotComment = clHotComment;
    this.content = content;
    this.ivLike = ivLike;
    this.tvLikeCount = tvLikeCount;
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
  public static TikuItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout params during inflation and is attached to only through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TikuItemCommentReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_item_comment_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemCommentReplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out to the error path; the return inside is reached only when all
    // eight views exist.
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

      // The root is cast instead of searched for, so it skips the null check, and a root of
      // another type fails with ClassCastException.
      ConstraintLayout clHotComment = (ConstraintLayout) rootView;

      id = R.id.content;
      // The assignment checks the declared type, so a view with this id that is not a
      // CollapsedTextView throws ClassCastException rather than the missing-view error.
      CollapsedTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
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

      return new TikuItemCommentReplayBinding((ConstraintLayout) rootView, bottomLine, btnMore,
          clHotComment, content, ivLike, tvLikeCount, tvTime, userIcon, userName);
    }
    // If user_icon is absent, for example, id still holds R.id.user_icon here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
