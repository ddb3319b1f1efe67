/*
 * Binds the item_audition_left layout: a RelativeLayout with a title text and three plain View
 * lines, kept as generic View because only their presence is checked. bind checks the children in
 * order, and the private constructor stores them, with rlLeftItem being the root itself. Both
 * inflate overloads route through bind, so a layout lacking any of these IDs cannot produce an
 * instance.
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

public final class ItemAuditionLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ItemAuditionLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLeftItem,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vLineBottom,
      @NonNull View vRightLine) {
    this.rootView = rootView;
    this.rlLeftItem = rlLeftItem;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, not attachment. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audition_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is first set, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      RelativeLayout rlLeftItem = (RelativeLayout) rootView;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.v_line;
      // The line views are looked up as plain View, so any view type under that ID passes. Only
      // absence fails.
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
      return new ItemAuditionLeftBinding((RelativeLayout) rootView, rlLeftItem, tvTitle, vLine,
          vLineBottom, vRightLine);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
