/*
 * Binds the expandable_listview_child_indicator layout: a LinearLayout root holding three
 * ImageViews that are found by id. llLeft is never looked up. It is the root itself, so llLeft and
 * getRoot return the same object. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandableListviewChildIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it straight from the root rather than through a lookup, so
   * it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ImageView tbLeftBottom;

  @NonNull
  public final ImageView tbLeftCenter;

  @NonNull
  public final ImageView tbLeftTop;

  private ExpandableListviewChildIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull ImageView tbLeftBottom,
      @NonNull ImageView tbLeftCenter, @NonNull ImageView tbLeftTop) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.expandable_listview_child_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListviewChildIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup and no null check here. A root that is not a LinearLayout fails with
      // ClassCastException before any ImageView id is checked.
      LinearLayout llLeft = (LinearLayout) rootView;

      // Checked in the order bottom, center, top. The first one missing is the id reported, even
      // if later ones are missing too.
      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      return new ExpandableListviewChildIndicatorBinding((LinearLayout) rootView, llLeft,
          tbLeftBottom, tbLeftCenter, tbLeftTop);
    }
    // id holds the ImageView id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
