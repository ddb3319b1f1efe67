/*
 * Binds item_reply_detail: a RelativeLayout root with an avatar CircleImageView, a comment content
 * container and four TextViews. inflate creates the tree from the layout and passes it to bind.
 * bind resolves the children in order and builds the binding only when all six are found. The root
 * is also exposed as rlItem, so rlItem and getRoot return the same object.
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

public final class ItemReplyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ciUsericon;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCommentsContent;

  @NonNull
  public final TextView tvCommentsLike;

  @NonNull
  public final TextView tvCommentsTime;

  @NonNull
  public final TextView tvUsername;

  private ItemReplyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ciUsericon, @NonNull RelativeLayout rlCommentContent,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCommentsContent,
      @NonNull TextView tvCommentsLike, @NonNull TextView tvCommentsTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ciUsericon = ciUsericon;
    this.rlCommentContent = rlCommentContent;
    this.rlItem = rlItem;
    this.tvCommentsContent = tvCommentsContent;
    this.tvCommentsLike = tvCommentsLike;
    this.tvCommentsTime = tvCommentsTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root. The parent only lends layout
    // params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ci_usericon;
      // findChildViewById searches only below the root. For that reason rlItem, which is the root,
      // is taken by a cast further down and not by a lookup.
      CircleImageView ciUsericon = ViewBindings.findChildViewById(rootView, id);
      if (ciUsericon == null) {
        break missingId;
      }

      id = R.id.rl_comment_content;
      RelativeLayout rlCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentContent == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a non-RelativeLayout root throws
      // ClassCastException before the remaining text views are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_comments_content;
      TextView tvCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsContent == null) {
        break missingId;
      }

      id = R.id.tv_comments_like;
      TextView tvCommentsLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsLike == null) {
        break missingId;
      }

      id = R.id.tv_comments_time;
      TextView tvCommentsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemReplyDetailBinding((RelativeLayout) rootView, ciUsericon, rlCommentContent,
          rlItem, tvCommentsContent, tvCommentsLike, tvCommentsTime, tvUsername);
    }
    // Reached only via a break, with id naming the first failed lookup in the order above. For
    // example, with ci_usericon and tv_username both missing, ci_usericon is reported.
    // getResourceName turns the id into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
