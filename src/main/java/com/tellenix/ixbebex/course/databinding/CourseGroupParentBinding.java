/*
 * Binds the course_group_parent layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to eight typed views: a Space, a plain View, two ImageViews, a
 * ConstraintLayout and three TextViews. bind locates each by ID under the root and throws on the
 * first absent one, naming it. The inflate overloads build the tree and pass it to bind, so a
 * returned binding has all fields filled.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseGroupParentBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, so code written for a ConstraintLayout root, as with
   * CourseGroupChildBinding, does not fit here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  /**
   * card is a nested ConstraintLayout found by ID under the root, unlike rootView, which is the
   * view passed to bind.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvContinue;

  private CourseGroupParentBinding(@NonNull LinearLayout rootView, @NonNull Space Point,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull ConstraintLayout card,
      @NonNull ImageView indicator, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.card = card;
    this.indicator = indicator;
    this.title = title;
    this.total = total;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shares the _point, arrow, bottom_line, indicator and title IDs with CourseGroupChildBinding,
   * but each lookup searches only under this root. The first null lookup ends the chain, and its
   * ID is the one reported.
   */
  @NonNull
  public static CourseGroupParentBinding bind(@NonNull View rootView) {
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

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root cast is to LinearLayout here. A root of another class throws ClassCastException
      // even after every lookup has passed.
      return new CourseGroupParentBinding((LinearLayout) rootView, Point, arrow, bottomLine, card,
          indicator, title, total, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Adding the root to it happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
