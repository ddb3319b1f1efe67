/*
 * Binds the item_video_downloading layout, whose root is a LinearLayout, to eight child views:
 * three ImageViews, a FrameLayout, a ProgressBar and three TextViews. Both inflate overloads end
 * in bind, which is also the entry point for a view tree the caller already has. bind resolves the
 * IDs one after another and throws NullPointerException at the first one not found under the root,
 * so every field of a built binding refers to a present view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final TextView tvDownloadingSpeed;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views that were already checked as
   * non-null.
   */
  private ItemVideoDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbSelect, @NonNull FrameLayout flLeft, @NonNull ImageView ivImage,
      @NonNull ImageView ivStatus, @NonNull ProgressBar pbDownloading,
      @NonNull TextView tvDownloadingSpeed, @NonNull TextView tvProgressDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flLeft = flLeft;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.pbDownloading = pbDownloading;
    this.tvDownloadingSpeed = tvDownloadingSpeed;
    this.tvProgressDesc = tvProgressDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the addView call below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadingBinding bind(@NonNull View rootView) {
    // cb_select: android.widget.ImageView
    int id = R.id.cb_select;
    // The lookup is generic over the view type: a view with this ID that is not an ImageView fails
    // the assignment with ClassCastException, while an absent one yields null and reaches the
    // check below.
    ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
    if (cbSelect == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // fl_left: android.widget.FrameLayout
    id = R.id.fl_left;
    // Lookups reach any depth under the root, so views nested inside containers such as this
    // FrameLayout are found in the same way as direct children.
    FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
    if (flLeft == null) {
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

    // iv_status: android.widget.ImageView
    id = R.id.iv_status;
    ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
    if (ivStatus == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // pb_downloading: android.widget.ProgressBar
    id = R.id.pb_downloading;
    // If the view under pb_downloading is not a ProgressBar, this assignment throws
    // ClassCastException before the null check is reached.
    ProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, id);
    if (pbDownloading == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_downloading_speed: android.widget.TextView
    id = R.id.tv_downloading_speed;
    TextView tvDownloadingSpeed = ViewBindings.findChildViewById(rootView, id);
    if (tvDownloadingSpeed == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_progress_desc: android.widget.TextView
    id = R.id.tv_progress_desc;
    TextView tvProgressDesc = ViewBindings.findChildViewById(rootView, id);
    if (tvProgressDesc == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_title: android.widget.TextView
    id = R.id.tv_title;
    // The last check; reaching it means the seven earlier IDs were all found.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // Casting the root last means a root that is not a LinearLayout throws ClassCastException only
    // after every child check has passed.
    return new ItemVideoDownloadingBinding((LinearLayout) rootView, cbSelect, flLeft, ivImage, ivStatus, pbDownloading, tvDownloadingSpeed, tvProgressDesc, tvTitle);
  }
}
