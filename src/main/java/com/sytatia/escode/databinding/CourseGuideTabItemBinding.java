/*
 * Gives typed access to the views of the course_guide_tab_item layout: an ImageView, a plain View
 * and a TextView under a LinearLayout root. Inflation ends in bind, which resolves the three
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseGuideTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  /**
   * Typed only as View, so no ImageView methods are available on it through this binding.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvTitle;

  private CourseGuideTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudition,
      @NonNull View ivLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGuideTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the optional parent only shapes layout params. With true, the root
   * is added by addView and parent must not be null.
   */
  @NonNull
  public static CourseGuideTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_guide_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGuideTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup's target before it runs. If iv_audition is found but iv_line is not,
    // id still holds iv_line when the block is left, and that is the name reported.
    missingId: {
      id = R.id.iv_audition;
      ImageView ivAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CourseGuideTabItemBinding((LinearLayout) rootView, ivAudition, ivLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
