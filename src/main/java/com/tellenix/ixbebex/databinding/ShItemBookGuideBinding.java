/*
 * Binds the sh_item_book_guide layout, whose ConstraintLayout root doubles as the clLayout field,
 * to typed references for its image, text and divider views. inflate produces the view tree and
 * calls bind. bind casts the root, then fetches six children by id in a fixed order and passes all
 * of them to the private constructor. If any child is absent, bind stops at that id and throws a
 * NullPointerException carrying its resource name, so no instance is ever built with a missing
 * view.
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

public final class ShItemBookGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through clLayout and through
   * getRoot act on one view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBottomLine;

  private ShItemBookGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCourse, @NonNull ImageView ivHot,
      @NonNull TextView tvDesc, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCourse = ivCourse;
    this.ivHot = ivHot;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemBookGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemBookGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With the null parent from the one-argument
    // inflate, the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.sh_item_book_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemBookGuideBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present. clLayout needs no id check.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, R.id.iv_course);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, R.id.v_bottom_line);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ShItemBookGuideBinding((ConstraintLayout) rootView, clLayout, ivCourse, ivHot,
          tvDesc, tvNumber, tvPrice, tvTitle, vBottomLine);
    }
    // Reached only by a break, when id names the failed lookup. For example, a layout without
    // v_bottom_line leaves id as R.id.v_bottom_line after the other five lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
