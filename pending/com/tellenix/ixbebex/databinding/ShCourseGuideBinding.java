/*
 * Holds the two children of the sh_course_guide layout, a QMUIRoundButton and an ImageView,
 * together with the ConstraintLayout root. Inflating goes through inflate, which hands the new
 * view to bind. bind looks up the children in a fixed order and throws on the first one it cannot
 * find, so a binding exists only when both views are present.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnIKnow;

  @NonNull
  public final ImageView ivGuide;

  private ShCourseGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnIKnow, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false lets the inflater build the root's layout params from
    // parent without adding it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.sh_course_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseGuideBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves the
    // failing ID for the error message after it.
    missingId: {
      id = R.id.btn_i_know;
      QMUIRoundButton btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The cast happens only after both children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ShCourseGuideBinding((ConstraintLayout) rootView, btnIKnow, ivGuide);
    }
    // getResourceName turns the number into a full resource name such as package:id/iv_guide, so
    // the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
