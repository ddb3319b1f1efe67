/*
 * Binds the item_video_downloaded_new layout, rooted at a LinearLayout, to two ImageViews, a
 * RadioButton and three TextViews. inflate builds the tree and passes it to bind, which can also
 * be given a view the caller already has. bind resolves the six IDs in a fixed order and throws at
 * the first missing one, so every field of a returned binding refers to a view under the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Private; instances come only from bind, after each of the six views has passed its null check.
   */
  private ItemVideoDownloadedNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull ImageView ivImage, @NonNull RadioButton rbCheck,
      @NonNull TextView tvPlayProgress, @NonNull TextView tvTitle, @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.rbCheck = rbCheck;
    this.tvPlayProgress = tvPlayProgress;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the addView below throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_video_downloaded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding bind(@NonNull View rootView) {
    // cb_select: android.widget.ImageView
    int id = R.id.cb_select;
    // A view with this ID that is not an ImageView fails this assignment with ClassCastException,
    // while a missing one gives null and the check below.
    ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
    if (cbSelect == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // iv_image: android.widget.ImageView
    id = R.id.iv_image;
    ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rb_check: android.widget.RadioButton
    id = R.id.rb_check;
    // Must resolve to a RadioButton or a subclass; any other class under rb_check fails the
    // implicit cast at this assignment.
    RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
    if (rbCheck == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_play_progress: android.widget.TextView
    id = R.id.tv_play_progress;
    TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
    if (tvPlayProgress == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_title: android.widget.TextView
    id = R.id.tv_title;
    // The exception from a failed check stops bind there, so views later in this order are not
    // looked up at all.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_video_desc: android.widget.TextView
    id = R.id.tv_video_desc;
    TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvVideoDesc == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root is cast last, so a root that is not a LinearLayout fails only after all six
    // children were found.
    return new ItemVideoDownloadedNewBinding((LinearLayout) rootView, cbSelect, ivImage, rbCheck, tvPlayProgress, tvTitle, tvVideoDesc);
  }
}
