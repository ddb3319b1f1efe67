/*
 * Binds the item_video_fgt_audition2 layout, rooted at a LinearLayout, to an ImageView, a
 * RelativeLayout and three TextViews. inflate builds the views and hands them to bind, which can
 * also adopt an existing view. bind looks the IDs up in a fixed order and throws at the first
 * missing one, so each field of a returned binding is set.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoFgtAudition2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageAudition;

  /**
   * Found by ID lookup under the root, so it is a view distinct from rootView, which is a
   * LinearLayout rather than a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvCoursename;

  @NonNull
  public final TextView tvTeacherAudition;

  @NonNull
  public final TextView tvTitleAudtion;

  /**
   * Private; bind builds every instance, and only after all five lookups have succeeded.
   */
  private ItemVideoFgtAudition2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageAudition, @NonNull RelativeLayout llItem,
      @NonNull TextView tvCoursename, @NonNull TextView tvTeacherAudition,
      @NonNull TextView tvTitleAudtion) {
    this.rootView = rootView;
    this.ivImageAudition = ivImageAudition;
    this.llItem = llItem;
    this.tvCoursename = tvCoursename;
    this.tvTeacherAudition = tvTeacherAudition;
    this.tvTitleAudtion = tvTitleAudtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_fgt_audition2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFgtAudition2Binding bind(@NonNull View rootView) {
    // iv_image_audition: android.widget.ImageView
    int id = R.id.iv_image_audition;
    // A view with this ID of a class other than ImageView fails this assignment with
    // ClassCastException rather than producing null.
    ImageView ivImageAudition = ViewBindings.findChildViewById(rootView, id);
    if (ivImageAudition == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // ll_item: android.widget.RelativeLayout
    id = R.id.ll_item;
    RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
    if (llItem == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_coursename_: android.widget.TextView
    id = R.id.tv_coursename_;
    // The ID carries a trailing underscore, tv_coursename_, while the field name drops it; the ID
    // on this line must match the layout exactly, or bind throws here.
    TextView tvCoursename = ViewBindings.findChildViewById(rootView, id);
    if (tvCoursename == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_teacher_audition: android.widget.TextView
    id = R.id.tv_teacher_audition;
    TextView tvTeacherAudition = ViewBindings.findChildViewById(rootView, id);
    if (tvTeacherAudition == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // tv_title_audtion_: android.widget.TextView
    id = R.id.tv_title_audtion_;
    // Looked up by tv_title_audtion_, again with its trailing underscore; renaming the ID in the
    // layout without changing this line makes every bind call fail.
    TextView tvTitleAudtion = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleAudtion == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    // The root is cast to LinearLayout only after every child was found, so a root of another type
    // fails here last.
    return new ItemVideoFgtAudition2Binding((LinearLayout) rootView, ivImageAudition, llItem, tvCoursename, tvTeacherAudition, tvTitleAudtion);
  }
}
