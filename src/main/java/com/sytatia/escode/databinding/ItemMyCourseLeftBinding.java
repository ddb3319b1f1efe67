/*
 * Inflates or wraps the item_my_course_left layout, a RelativeLayout root with a title TextView
 * and three plain View lines. bind checks tv_title, v_line, v_line_bottom and v_right_line in that
 * order and throws, naming the first one missing. rlLeftItem is not looked up like the children;
 * it is the root itself.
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

public final class ItemMyCourseLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; it is a public field for the root alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rlLeftItem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vRightLine;

  private ItemMyCourseLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftItem, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLineBottom, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.rlLeftItem = rlLeftItem;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vRightLine = vRightLine;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as rlLeftItem directly, so no ID lookup can fail for it; if the root is
      // not a RelativeLayout, this cast throws ClassCastException before any child is searched.
      RelativeLayout rlLeftItem = (RelativeLayout) rootView;

      // id is first set here, before any break can happen, so the error path below always has an
      // assigned ID to name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      return new ItemMyCourseLeftBinding((RelativeLayout) rootView, rlLeftItem, tvTitle, vLine,
          vLineBottom, vRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
