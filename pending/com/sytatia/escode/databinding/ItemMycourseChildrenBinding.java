/*
 * Inflates or wraps the item_mycourse_children layout, a LinearLayout root holding two plain View
 * dividers and a title TextView. bind resolves divider, divider_solider and tv_title in that order
 * and builds the binding only when all three are found. Otherwise it throws with the resource name
 * of the first missing ID.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMycourseChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider and dividerSolider are typed as plain View, so only View methods such as setVisibility
   * are available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSolider;

  @NonNull
  public final TextView tvTitle;

  private ItemMycourseChildrenBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dividerSolider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerSolider = dividerSolider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycourseChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycourseChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mycourse_children, parent, false);
    // Attaching goes through addView after inflation; if attachToParent is true, parent must be
    // non-null or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycourseChildrenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path below, with id still holding the ID that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_solider;
      View dividerSolider = ViewBindings.findChildViewById(rootView, id);
      if (dividerSolider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMycourseChildrenBinding((LinearLayout) rootView, divider, dividerSolider,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
