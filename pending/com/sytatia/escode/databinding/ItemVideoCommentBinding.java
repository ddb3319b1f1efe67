/*
 * Binds the item_video_comment layout, whose root is a RelativeLayout, to typed fields: a
 * CircleImageView, a nested RelativeLayout and six TextViews, plus rlItem, which is the root
 * itself. Callers either inflate a fresh view through inflate, which hands the result to bind, or
 * call bind on a view they already hold. bind looks each child up by ID in a fixed order and stops
 * at the first one that is absent, so every field of a constructed binding is non-null.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciUsericon;

  @NonNull
  public final RelativeLayout rlCommentContent;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than looking
   * it up among the views below it.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCommentsContent;

  @NonNull
  public final TextView tvCommentsLike;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * was found.
   */
  private ItemVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciUsericon, @NonNull RelativeLayout rlCommentContent,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCommentsContent,
      @NonNull TextView tvCommentsLike, @NonNull TextView tvCommentsTime, @NonNull TextView tvReply,
      @NonNull TextView tvReplyCount, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ciUsericon = ciUsericon;
    this.rlCommentContent = rlCommentContent;
    this.rlItem = rlItem;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsLike = tvCommentsLike;
    this.tvCommentsTime = tvCommentsTime;
    this.tvReply = tvReply;
    this.tvReplyCount = tvReplyCount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, the view is added by
    // addView instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // ci_usericon: com.tellenix.ui.view.CircleImageView
    int id = R.id.ci_usericon;
    // findChildViewById is generic, so a view with this ID that is not a CircleImageView fails
    // this assignment with ClassCastException instead of returning null.
    CircleImageView ciUsericon = ViewBindings.findChildViewById(rootView, id);
    if (ciUsericon == null) {
      // The message names the missing ID by its resource name, so a layout that drops or renames
      // the view fails here at bind time rather than later, on first use of the field.
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rl_comment_content: android.widget.RelativeLayout
    id = R.id.rl_comment_content;
    RelativeLayout rlCommentContent = ViewBindings.findChildViewById(rootView, id);
    if (rlCommentContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rl_item: android.widget.RelativeLayout
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // tv_comments_content: android.widget.TextView
    id = R.id.tv_comments_content;
    // rlItem was cast from the root above without any lookup, so it needs no null check; a root
    // that is not a RelativeLayout has already thrown ClassCastException there.
    TextView tvCommentsContent = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentsContent == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_comments_like: android.widget.TextView
    id = R.id.tv_comments_like;
    TextView tvCommentsLike = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentsLike == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_comments_time: android.widget.TextView
    id = R.id.tv_comments_time;
    TextView tvCommentsTime = ViewBindings.findChildViewById(rootView, id);
    if (tvCommentsTime == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_reply: android.widget.TextView
    id = R.id.tv_reply;
    // Each check ends bind at the first absent ID, so a layout missing several views reports only
    // the earliest one in this order; here that happens before tv_reply_count and tv_username are
    // tried.
    TextView tvReply = ViewBindings.findChildViewById(rootView, id);
    if (tvReply == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_reply_count: android.widget.TextView
    id = R.id.tv_reply_count;
    TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
    if (tvReplyCount == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_username: android.widget.TextView
    id = R.id.tv_username;
    TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
    if (tvUsername == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root is passed both as rootView and as rlItem, so getRoot and the rlItem field return
    // the same RelativeLayout.
    return new ItemVideoCommentBinding((RelativeLayout) rootView, ciUsericon, rlCommentContent, rlItem, tvCommentsContent, tvCommentsLike, tvCommentsTime, tvReply, tvReplyCount, tvUsername);
  }
}
