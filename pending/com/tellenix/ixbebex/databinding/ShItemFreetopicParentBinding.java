/*
 * Binds the sh_item_freetopic_parent layout, rooted in a FrameLayout, to six typed child
 * references. inflate builds the tree from the layout resource and delegates to bind. bind fetches
 * each child by id, checks it, and constructs an immutable holder whose getRoot returns the
 * FrameLayout. A failed lookup is reported as a NullPointerException naming the first missing id,
 * so no field is ever left null.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemFreetopicParentBinding implements ViewBinding {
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

  private ShItemFreetopicParentBinding(@NonNull FrameLayout rootView,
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
    // The ViewBinding return type is narrowed to FrameLayout, so callers can use FrameLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ShItemFreetopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemFreetopicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_item_freetopic_parent, parent, false);
    if (attachToParent) {
      // The root is added after inflating rather than letting the inflater attach it. This keeps
      // root pointing at the layout's own root view, which bind must cast to FrameLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemFreetopicParentBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so on break the id variable names exactly the view
      // that came back null. For example, if tv_share2unlock is absent, the five earlier views are
      // found and id ends as R.id.tv_share2unlock.
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, R.id.iv_left_bottom);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, R.id.iv_left_top);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, R.id.ll_left);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = ViewBindings.findChildViewById(rootView, R.id.tb_right);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, R.id.tv_centre);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_share2unlock;
      TextView tvShare2unlock = ViewBindings.findChildViewById(rootView, R.id.tv_share2unlock);
      if (tvShare2unlock == null) {
        break missingId;
      }

      // FrameLayout is the assumed root type; a root of another class throws ClassCastException
      // here rather than a NullPointerException.
      return new ShItemFreetopicParentBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop,
          llLeft, tbRight, tvCentre, tvShare2unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
