/*
 * Binds the page_mycourse_empty layout: a RelativeLayout root, exposed both as the root and as
 * rlEmpty, plus two TextViews found by id. bind takes rlEmpty straight from the root, then looks
 * up tv_bug_course and tv_buy_course_tip in that order. The first missing one is named in the
 * thrown NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageMycourseEmptyBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull public final RelativeLayout rlEmpty;

  @NonNull public final TextView tvBugCourse;

  @NonNull public final TextView tvBuyCourseTip;

  private PageMycourseEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvBugCourse,
      @NonNull TextView tvBuyCourseTip) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
    this.tvBugCourse = tvBugCourse;
    this.tvBuyCourseTip = tvBuyCourseTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMycourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMycourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.page_mycourse_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMycourseEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view message. id is still unset here, which is
      // fine because no break can occur before its first assignment.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_bug_course;
      TextView tvBugCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBugCourse == null) {
        break missingId;
      }

      id = R.id.tv_buy_course_tip;
      TextView tvBuyCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseTip == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and rlEmpty are one view.
      return new PageMycourseEmptyBinding((RelativeLayout) rootView, rlEmpty, tvBugCourse,
          tvBuyCourseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
