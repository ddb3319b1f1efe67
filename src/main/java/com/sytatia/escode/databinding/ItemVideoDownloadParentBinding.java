/*
 * Binds the item_video_download_parent layout, rooted at a RelativeLayout, to an ImageView, a
 * RadioButton and a TextView. inflate creates the view and hands it to bind, which also works on a
 * view inflated elsewhere. bind checks the three IDs in order and throws NullPointerException at
 * the first one that is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Private; bind is the only caller, and it passes only views that were found under the root.
   */
  private ItemVideoDownloadParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull RadioButton rbCheck, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rbCheck = rbCheck;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching, when asked for, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_download_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadParentBinding bind(@NonNull View rootView) {
    // iv_right: android.widget.ImageView
    int id = R.id.iv_right;
    // The first lookup; a view with this ID whose class is not ImageView fails this assignment
    // with ClassCastException.
    ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
    if (ivRight == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // rb_check: android.widget.RadioButton
    id = R.id.rb_check;
    // The view found here must be a RadioButton or a subclass of it; any other class under this ID
    // fails the implicit cast.
    RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
    if (rbCheck == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_chapter_name: android.widget.TextView
    id = R.id.tv_chapter_name;
    TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
    if (tvChapterName == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root cast runs after all three lookups, so a root that is not a RelativeLayout is
    // reported only once every child has been found.
    return new ItemVideoDownloadParentBinding((RelativeLayout) rootView, ivRight, rbCheck, tvChapterName);
  }
}
