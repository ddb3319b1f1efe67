/*
 * Wraps the sh_item_my_course_title layout, whose ConstraintLayout root has no bound children, so
 * the binding holds only the root for getRoot.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShItemMyCourseTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShItemMyCourseTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemMyCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned view is detached and its root layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemMyCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.sh_item_my_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemMyCourseTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with NullPointerException and the message rootView; a root that is
    // not a ConstraintLayout then fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ShItemMyCourseTitleBinding((ConstraintLayout) rootView);
  }
}
