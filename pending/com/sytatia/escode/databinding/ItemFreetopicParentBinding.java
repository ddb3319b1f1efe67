/*
 * Binds the item_freetopic_parent layout, whose FrameLayout root holds two left ImageViews, a left
 * LinearLayout, a right ImageView and two TextViews, one of them tvShare2unlock. inflate builds
 * the tree and hands it to bind. bind resolves each child by id in field order and returns one
 * immutable binding, or throws with the name of the first view it cannot find.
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

public final class ItemFreetopicParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ImageView tbRight;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvShare2unlock;

  private ItemFreetopicParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop, @NonNull LinearLayout llLeft,
      @NonNull ImageView tbRight, @NonNull TextView tvCentre, @NonNull TextView tvShare2unlock) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.llLeft = llLeft;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
    this.tvShare2unlock = tvShare2unlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreetopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreetopicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the attach is done by addView below. So
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_freetopic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreetopicParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id always holds the view currently being looked up, so leaving the block by break keeps the
    // missing view's id for the message below.
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_share2unlock;
      TextView tvShare2unlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare2unlock == null) {
        break missingId;
      }

      // The root is cast and the binding built only when all six lookups succeed; a root that is
      // not a FrameLayout throws ClassCastException.
      return new ItemFreetopicParentBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop, llLeft,
          tbRight, tvCentre, tvShare2unlock);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view.
    // For example, it ends in id/tv_share2unlock when that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
