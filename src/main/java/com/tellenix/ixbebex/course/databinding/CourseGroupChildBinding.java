/*
 * Binds the course_group_child layout, a ConstraintLayout root with eight views: a Space, two
 * plain Views, two ImageViews and three TextViews. bind finds each by ID under the root and throws
 * a NullPointerException naming the first missing one. The inflate overloads build the tree and
 * pass it through bind, so a returned binding has every field set and tied to that tree.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseGroupChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field Point is filled from R.id._point, not from an ID matching its name, so search for
   * _point to find it in the layout.
   */
  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so any view class at bottom_line passes the lookup; the same holds for
   * topLine at top_line.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvStudyProgress;

  private CourseGroupChildBinding(@NonNull ConstraintLayout rootView, @NonNull Space Point,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull TextView continueLast,
      @NonNull ImageView indicator, @NonNull TextView title, @NonNull View topLine,
      @NonNull TextView tvStudyProgress) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.continueLast = continueLast;
    this.indicator = indicator;
    this.title = title;
    this.topLine = topLine;
    this.tvStudyProgress = tvStudyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order _point, arrow, bottom_line, continue_last, indicator, title,
   * top_line, tv_study_progress. The first null stops the chain, so only that ID is named even if
   * later ones are also absent.
   */
  @NonNull
  public static CourseGroupChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id._point;
      Space Point = ViewBindings.findChildViewById(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.continue_last;
      TextView continueLast = ViewBindings.findChildViewById(rootView, id);
      if (continueLast == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all eight views are found. A
      // root of any other class throws ClassCastException here.
      return new CourseGroupChildBinding((ConstraintLayout) rootView, Point, arrow, bottomLine,
          continueLast, indicator, title, topLine, tvStudyProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this root. When attachToParent is true the code
    // adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
