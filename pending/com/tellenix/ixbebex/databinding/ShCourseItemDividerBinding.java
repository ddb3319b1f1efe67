/*
 * Binds the sh_course_item_divider layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up each required child and either returns a new
 * instance holding them or throws naming the first absent id. bind can also wrap a tree that was
 * inflated elsewhere, as long as it has the same ids and root type.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final TextView tvItemVideoFgtDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which keeps all
   * the final fields non-null.
   */
  private ShCourseItemDividerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDivider, @NonNull TextView tvItemVideoFgtDivider) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvItemVideoFgtDivider = tvItemVideoFgtDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, measured with the
    // parent's layout params, and not the parent itself.
    View root = inflater.inflate(R.layout.sh_course_item_divider, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemDividerBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      LinearLayout llDivider = ViewBindings.findChildViewById(rootView, R.id.ll_divider);
      if (llDivider == null) {
        id = R.id.ll_divider;
        break missingId;
      }
      TextView tvItemVideoFgtDivider = ViewBindings.findChildViewById(rootView, R.id.tv_item_video_fgt_divider);
      if (tvItemVideoFgtDivider == null) {
        id = R.id.tv_item_video_fgt_divider;
        break missingId;
      }
      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException rather than with the missing-id message.
      return new ShCourseItemDividerBinding((LinearLayout) rootView, llDivider,
          tvItemVideoFgtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
