/*
 * Binds the sh_course_item_mycourse_class layout, whose root is a single QMUIRoundButton with no
 * bound children. inflate creates the button and passes it to bind, which only checks for null and
 * casts.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;

public final class ShCourseItemMycourseClassBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  private ShCourseItemMycourseClassBinding(@NonNull QMUIRoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, so the returned view is the button itself.
    View root = inflater.inflate(R.layout.sh_course_item_mycourse_class, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemMycourseClassBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged and yield a binding whose getRoot returns
    // null. Nothing else dereferences it first, so it is checked explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a QMUIRoundButton throws ClassCastException here.
    return new ShCourseItemMycourseClassBinding((QMUIRoundButton) rootView);
  }
}
