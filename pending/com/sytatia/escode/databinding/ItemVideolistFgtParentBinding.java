/*
 * Binds the item_videolist_fgt_parent layout, whose root is a FrameLayout, to a holder with three
 * image views, a LinearLayout and a text view. The views come either from inflating the layout or
 * from an existing tree passed to bind. bind checks each required id in sequence and throws if one
 * is missing, so a constructed holder never has null fields.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideolistFgtParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Looked up as an ImageView; a view of another type under tb_right makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tbRight;

  /**
   * The root itself, cast to FrameLayout and exposed a second time alongside getRoot.
   */
  @NonNull
  public final FrameLayout thisItem;

  @NonNull
  public final TextView tvCentre;

  private ItemVideolistFgtParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop, @NonNull LinearLayout llLeft,
      @NonNull ImageView tbRight, @NonNull FrameLayout thisItem, @NonNull TextView tvCentre) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.llLeft = llLeft;
    this.tbRight = tbRight;
    this.thisItem = thisItem;
    this.tvCentre = tvCentre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistFgtParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideolistFgtParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but the view is added below only when
    // attachToParent is true, and that case needs a non-null parent.
    View view = inflater.inflate(R.layout.item_videolist_fgt_parent, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVideolistFgtParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      // The cast sits after four lookups and before tv_centre. Failures are therefore reported in
      // this order: missing ids up to this point, then a wrong root type, then a missing
      // tv_centre.
      FrameLayout thisItem = (FrameLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      return new ItemVideolistFgtParentBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop,
          llLeft, tbRight, thisItem, tvCentre);
    }
    // Reached only by a break; id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
