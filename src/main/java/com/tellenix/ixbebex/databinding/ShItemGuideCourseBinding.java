/*
 * Binds the sh_item_guide_course layout to typed references: its ConstraintLayout root, also
 * exposed as clLayout, plus three images, four text views and a divider. Either inflate overload
 * creates the tree from the layout resource and funnels into bind. bind casts the root first, then
 * resolves seven children by id in the order the fields are declared. The first child not found
 * aborts binding with a NullPointerException that names its resource, so a returned instance has
 * every field set. The field set matches ShItemBookGuideBinding's except for the added ivFreeVip.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemGuideCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate lookup backs it, so it can never be the reported missing
   * view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivFreeVip;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Arguments must line up with the order bind passes them. Swapping two parameters of the same
   * type, such as tvDesc and tvNumber, would still compile while binding the wrong views.
   */
  private ShItemGuideCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCourse, @NonNull ImageView ivFreeVip,
      @NonNull ImageView ivHot, @NonNull TextView tvDesc, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCourse = ivCourse;
    this.ivFreeVip = ivFreeVip;
    this.ivHot = ivHot;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_item_guide_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView once
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemGuideCourseBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child id exists.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, R.id.iv_course);
      if (ivCourse == null) {
        break missingId;
      }

      // iv_free_vip is checked between iv_course and iv_hot. If both iv_free_vip and iv_hot are
      // missing, the exception names iv_free_vip.
      id = R.id.iv_free_vip;
      ImageView ivFreeVip = ViewBindings.findChildViewById(rootView, R.id.iv_free_vip);
      if (ivFreeVip == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, R.id.v_bottom_line);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ShItemGuideCourseBinding((ConstraintLayout) rootView, clLayout, ivCourse, ivFreeVip,
          ivHot, tvDesc, tvNumber, tvPrice, tvTitle, vBottomLine);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/iv_free_vip. It
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
