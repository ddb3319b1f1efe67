/*
 * Inflates or wraps the item_my_course_right layout, a RelativeLayout root with continue and title
 * TextViews. bind takes the root itself as rlRightItem, then looks up tv_continue and tv_title. It
 * returns the binding only when both are found and otherwise throws with the missing ID's resource
 * name.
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

public final class ItemMyCourseRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRightItem;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCourseRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRightItem, @NonNull TextView tvContinue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlRightItem = rlRightItem;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attachToParent true attaches
    // the view afterwards via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_course_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlRightItem = (RelativeLayout) rootView;

      id = R.id.tv_continue;
      // If tv_continue is missing, id still holds its value when the block is left, so tv_title is
      // never searched and the message names tv_continue.
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMyCourseRightBinding((RelativeLayout) rootView, rlRightItem, tvContinue,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
