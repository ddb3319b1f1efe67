/*
 * Binds sh_course_item_category, a layout whose only view is a TextView that is both the root and
 * tvCategoryName. inflate creates it and hands it to bind, which checks for null, casts and wraps
 * it, with no child lookups.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShCourseItemCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since bind passes the one cast view for both.
   */
  @NonNull
  public final TextView tvCategoryName;

  private ShCourseItemCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.sh_course_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemCategoryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's single view is not a TextView.
    TextView view = (TextView) rootView;
    return new ShCourseItemCategoryBinding(view, view);
  }
}
