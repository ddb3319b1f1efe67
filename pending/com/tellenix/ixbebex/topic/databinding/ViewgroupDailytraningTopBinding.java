/*
 * Binds a layout rooted at a RelativeLayout. It pulls out two ImageViews and two LinearLayouts by
 * ID and also exposes the root as rlLevel. The inflate overloads produce the root view and pass it
 * to bind. bind checks the four children one after another and either returns a fully filled
 * binding or throws naming the first ID it could not find.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewgroupDailytraningTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircleTop;

  @NonNull
  public final LinearLayout llLevelLine;

  @NonNull
  public final LinearLayout llLineView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rlLevel;

  private ViewgroupDailytraningTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCircleTop,
      @NonNull LinearLayout llLevelLine, @NonNull LinearLayout llLineView,
      @NonNull RelativeLayout rlLevel) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCircleTop = ivCircleTop;
    this.llLevelLine = llLevelLine;
    this.llLineView = llLineView;
    this.rlLevel = rlLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens through addView when
    // requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewgroup_dailytraning_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupDailytraningTopBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a break it names exactly the child that failed.
    // For example, a missing ll_line_view after three successful lookups leaves id at
    // R.id.ll_line_view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_top;
      ImageView ivCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTop == null) {
        break missingId;
      }

      id = R.id.ll_level_line;
      LinearLayout llLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (llLevelLine == null) {
        break missingId;
      }

      id = R.id.ll_line_view;
      LinearLayout llLineView = ViewBindings.findChildViewById(rootView, id);
      if (llLineView == null) {
        break missingId;
      }

      // Cast rather than looked up: the root fills this field, and a root of another class fails
      // with ClassCastException.
      RelativeLayout rlLevel = (RelativeLayout) rootView;

      return new ViewgroupDailytraningTopBinding((RelativeLayout) rootView, ivCircle, ivCircleTop, llLevelLine, llLineView, rlLevel);
    }
    // Reached only through a break. It builds the message from the resource name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
