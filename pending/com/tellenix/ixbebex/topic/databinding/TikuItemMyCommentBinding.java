/*
 * Wraps the view tree inflated from R.layout.tiku_item_my_comment and keeps typed references to
 * its child views, so callers need no lookups of their own. Either inflate overload builds the
 * tree and hands it to bind, or callers pass bind a tree they already have. bind resolves each id
 * in a fixed order and casts each view to its declared type. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. All references are final
 * and are set once, in the private constructor.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.CollapsedTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null and already cast when a caller
 * reads it.
 */
public final class TikuItemMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PressScaleImageButton btnMore;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from rootView itself
   * rather than from a lookup.
   */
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

  /**
   * Private so that bind's checks cannot be skipped; it only copies its arguments into the fields.
   */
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

  /**
   * Returns the view given to bind, typed as ConstraintLayout because bind casts it to that.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static TikuItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static TikuItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. parent is still passed so the
    // root's layout params are built for it. Attaching then happens below, and only on request.
    View root = inflater.inflate(R.layout.tiku_item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_more;
      PressScaleImageButton btnMore = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup or null check. A root that is
      // not a ConstraintLayout fails here with ClassCastException, before the remaining lookups
      // run.
      ConstraintLayout clMyComment = (ConstraintLayout) rootView;

      id = R.id.content;
      CollapsedTextView content = (CollapsedTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hide_group;
      Group hideGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (hideGroup == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have found their views.
      return new TikuItemMyCommentBinding((ConstraintLayout) rootView, bottomLine, btnMore,
          clMyComment, content, hideGroup, ivLike, ivReply, tvLikeCount, tvReplyCount, tvTime,
          userIcon, userName);
    }
    // Turns the int id into its full resource name. For example, if both iv_like and user_name are
    // absent, the iv_like check runs first, so only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partial binding; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
