/*
 * Binds the sh_item_my_overdue_course layout, a ConstraintLayout root with a FrameLayout button
 * container, a TextView reapply button, an ImageView, three more TextViews and a divider View.
 * bind resolves the children by id in order, takes itemMyOverdueCourse from the root itself, and
 * only then calls the private constructor. Any missing child ends binding with a
 * NullPointerException that names it.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemMyOverdueCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * Same object as rootView and getRoot; bind assigns it by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout itemMyOverdueCourse;

  @NonNull
  public final ImageView ivCourse;

  /**
   * Found by id anywhere under the root; bind does not check that it sits inside buttonContainer.
   */
  @NonNull
  public final TextView reapplyButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ShItemMyOverdueCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ConstraintLayout itemMyOverdueCourse,
      @NonNull ImageView ivCourse, @NonNull TextView reapplyButton, @NonNull TextView tvDesc,
      @NonNull TextView tvInto, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.itemMyOverdueCourse = itemMyOverdueCourse;
    this.ivCourse = ivCourse;
    this.reapplyButton = reapplyButton;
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
  public static ShItemMyOverdueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemMyOverdueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching; attachment then depends only on attachToParent,
    // and with a null parent that path throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sh_item_my_overdue_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemMyOverdueCourseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The cast comes after the button_container lookup, so a root lacking that child reports the
      // missing id before any ClassCastException could arise from a wrong root type.
      ConstraintLayout itemMyOverdueCourse = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.reapply_button;
      TextView reapplyButton = ViewBindings.findChildViewById(rootView, id);
      if (reapplyButton == null) {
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
      // Declared as View, so this lookup accepts whatever widget carries v_divider.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ShItemMyOverdueCourseBinding((ConstraintLayout) rootView, buttonContainer,
          itemMyOverdueCourse, ivCourse, reapplyButton, tvDesc, tvInto, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with button_container and iv_course present but reapply_button missing, id holds
    // R.id.reapply_button at the break and the message names it; the four later lookups are
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
