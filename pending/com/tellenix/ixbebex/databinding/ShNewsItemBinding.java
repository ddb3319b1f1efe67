/*
 * Binds the news list item layout to typed fields. inflate builds R.layout.sh_news_item,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the image, the type
 * icon and four text views by id, in a fixed order. It stops at the first missing one and throws,
 * naming that resource. The fields are final and set only in the private constructor, so a binding
 * can come only from inflate or bind.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShNewsItemBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind stores the same object in rlItemNewsFgt.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivType;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it always equals
   * rootView.
   */
  @NonNull
  public final LinearLayout rlItemNewsFgt;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ShNewsItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull ImageView ivType, @NonNull LinearLayout rlItemNewsFgt, @NonNull TextView tvComments,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.rlItemNewsFgt = rlItemNewsFgt;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against, and
   * nothing is attached.
   */
  @NonNull
  public static ShNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the parent only supplies layout params. Attaching
    // by hand below keeps root pointing at the inflated view, because inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.sh_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout rlItemNewsFgt = (LinearLayout) rootView;

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShNewsItemBinding((LinearLayout) rootView, ivImage, ivType, rlItemNewsFgt,
          tvComments, tvDate, tvDesc, tvTitle);
    }
    // Reached only through a break, so id holds the last id assigned, which is the missing view's.
    // For example, if tv_date is absent, the lookups for iv_image, iv_type and tv_comments
    // succeed, id becomes R.id.tv_date, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
