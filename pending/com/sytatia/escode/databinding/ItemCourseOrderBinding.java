/*
 * Holds typed references to the views of the item_course_order layout, so callers do not need
 * repeated findViewById calls. The two-argument inflate builds the view tree and hands it to bind,
 * which looks up each child by id, checks that it exists, and returns one immutable instance. The
 * one-argument inflate does the same with no parent. The root also serves as llOrderItem, so those
 * two fields refer to the same LinearLayout.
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

/**
 * Every field is final and set once in the private constructor, so a binding always describes the
 * one tree it was built from; instances come only through inflate or bind.
 */
public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTitle;

  /**
   * vTransparent is typed only as View, so no widget cast is applied when it is looked up.
   */
  @NonNull
  public final View vTransparent;

  private ItemCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llOrderItem, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvNumber, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusName, @NonNull TextView tvTitle,
      @NonNull View vTransparent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOrderItem = llOrderItem;
    this.rlPrice = rlPrice;
    this.tvNumber = tvNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvTitle = tvTitle;
    this.vTransparent = vTransparent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching is wanted: parent is still passed so the root's
    // layout params are resolved against it, and the view is added afterwards by hand. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was not found. Checks run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root itself is used as llOrderItem with no lookup, so this reference cannot be
      // missing; a root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout llOrderItem = (LinearLayout) rootView;

      id = R.id.rl_price;
      RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_transparent;
      View vTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vTransparent == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ItemCourseOrderBinding((LinearLayout) rootView, ivImage, llOrderItem, rlPrice,
          tvNumber, tvOriginPrice, tvPrice, tvStatus, tvStatusName, tvTitle, vTransparent);
    }
    // For example, if tv_number is absent, the block exits with id equal to R.id.tv_number, and
    // the message ends with that id's full resource name, of the form package:id/tv_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
