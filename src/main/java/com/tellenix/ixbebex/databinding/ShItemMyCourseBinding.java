/*
 * Binds the sh_item_my_course layout, a ConstraintLayout root holding an ImageView, three
 * TextViews and a plain View divider. bind exposes the root twice, as rootView through getRoot and
 * as the public itemMyCourse field, then resolves the four remaining children by id. Construction
 * happens only when every lookup succeeds; otherwise the first missing id is reported through
 * NullPointerException.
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

public final class ShItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so changes to it affect the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemMyCourse;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ShItemMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMyCourse, @NonNull ImageView ivCourse,
      @NonNull TextView tvDesc, @NonNull TextView tvInto, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.itemMyCourse = itemMyCourse;
    this.ivCourse = ivCourse;
    this.tvDesc = tvDesc;
    this.tvInto = tvInto;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater does not attach here; the attachToParent flag alone decides whether addView
    // runs, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.sh_item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemMyCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type fails with ClassCastException
      // even if every child id exists, and before id is ever assigned.
      ConstraintLayout itemMyCourse = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so any widget with the v_divider id satisfies this lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ShItemMyCourseBinding((ConstraintLayout) rootView, itemMyCourse, ivCourse,
          tvDesc, tvInto, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_into is absent, iv_course and tv_desc succeed, id is R.id.tv_into at the
    // break, and tv_title and v_divider are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
