/*
 * Wraps the video_download_item layout, rooted at a ConstraintLayout, giving typed access to a
 * checkbox, a CircleProgressBar, a status image and two text views. The inflate overloads pass the
 * created root to bind, which resolves the children by id in declaration order and throws on the
 * first one missing. The llVideoListItem field is the root itself rather than a separate child.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.CircleProgressBar;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class VideoDownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CircleProgressBar downloadProgress;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Same object as rootView; bind takes it from the root, so it exists whenever binding succeeds.
   */
  @NonNull
  public final ConstraintLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvFileSize;

  private VideoDownloadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull CircleProgressBar downloadProgress,
      @NonNull ImageView ivStatus, @NonNull ConstraintLayout llVideoListItem,
      @NonNull TextView tvCentre, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.downloadProgress = downloadProgress;
    this.ivStatus = ivStatus;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout parameters here; attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDownloadItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.download_progress;
      CircleProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after the first three children are found but before tv_centre is
      // searched.
      ConstraintLayout llVideoListItem = (ConstraintLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The root is cast again for the first argument; this cast cannot fail, since the same view
      // already passed the cast above.
      return new VideoDownloadItemBinding((ConstraintLayout) rootView, cbSelect, downloadProgress,
          ivStatus, llVideoListItem, tvCentre, tvFileSize);
    }
    // Example: with iv_status absent, id is R.id.iv_status when the block exits, and the message
    // names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
