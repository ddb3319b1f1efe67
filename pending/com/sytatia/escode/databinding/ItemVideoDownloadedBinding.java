/*
 * Binds the item_video_downloaded layout, rooted at a LinearLayout, to two ImageViews and three
 * TextViews held in public final fields. inflate creates the view tree and passes it to bind, and
 * bind can also be called on a view inflated elsewhere. bind checks each ID in turn and throws at
 * the first view that is absent, so no binding is ever built with a missing field.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  /**
   * Only bind calls this, after every argument has been found under the root.
   */
  private ItemVideoDownloadedBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivImage, @NonNull TextView tvPlayProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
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
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container
    // while still not attaching it; any attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // cb_select: android.widget.ImageView
    int id = R.id.cb_select;
    // The lookup searches the views under rootView; a view with this ID that is not an ImageView
    // causes ClassCastException at this assignment.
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

    // tv_play_progress: android.widget.TextView
    id = R.id.tv_play_progress;
    TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with this ID exists under the root, and the exception text
    // carries the ID's resource name so the faulty layout can be located.
    if (tvPlayProgress == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_title: android.widget.TextView
    id = R.id.tv_title;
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

    // The root is cast only after all child lookups have passed, so a root that is not a
    // LinearLayout is reported only once every child has been found.
    return new ItemVideoDownloadedBinding((LinearLayout) rootView, cbSelect, ivImage, tvPlayProgress, tvTitle, tvVideoDesc);
  }
}
