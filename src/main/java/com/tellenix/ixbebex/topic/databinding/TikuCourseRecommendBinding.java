package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the views of R.layout.tiku_course_recommend. courseContainer is the root itself rather
 * than a child.
 */
public final class TikuCourseRecommendBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ConstraintLayout courseContainer;

  @l0_2
  public final ImageView ivCourse;

  @l0_2
  public final ImageView ivHot;

  @l0_2
  public final TextView tvDesc;

  @l0_2
  public final TextView tvNumber;

  @l0_2
  public final TextView tvPrice;

  @l0_2
  public final TextView tvTitle;

  private TikuCourseRecommendBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ConstraintLayout courseContainer, @l0_2 ImageView ivCourse,
      @l0_2 ImageView ivHot, @l0_2 TextView tvDesc, @l0_2 TextView tvNumber,
      @l0_2 TextView tvPrice, @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.ivCourse = ivCourse;
    this.ivHot = ivHot;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuCourseRecommendBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // courseContainer comes from the cast, not a lookup, so it can never be missing. The cast
      // runs first, so a root of another type throws ClassCastException before any lookup.
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = c_2.a(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = c_2.a(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = c_2.a(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // getRoot() and courseContainer end up as the same object.
      return new TikuCourseRecommendBinding((ConstraintLayout) rootView, courseContainer, ivCourse,
          ivHot, tvDesc, tvNumber, tvPrice, tvTitle);
    }
    // ivCourse is looked up first, so the error names the first absent view in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @l0_2
  public static TikuCourseRecommendBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuCourseRecommendBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the inflated root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.tiku_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
