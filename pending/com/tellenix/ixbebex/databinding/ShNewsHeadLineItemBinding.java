/*
 * Gives typed access to the views of R.layout.sh_news_head_line_item: a LinearLayout root and two
 * TextViews inside it. Both inflate overloads pass the new root to bind. bind takes the root
 * itself as llItem1 and looks up tv_desc1 and then tv_title1. A missing TextView ends bind with a
 * NullPointerException that names its id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.R;

public final class ShNewsHeadLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle1;

  private ShNewsHeadLineItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem1,
      @NonNull TextView tvDesc1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.tvDesc1 = tvDesc1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsHeadLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsHeadLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives this layout's root rather than the parent.
    // Any attach happens by hand below, and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.sh_news_head_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsHeadLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // llItem1 is the root view itself, not a looked-up child, so this step cannot break. A root
      // that is not a LinearLayout throws a ClassCastException here, before either TextView is
      // checked.
      LinearLayout llItem1 = (LinearLayout) rootView;

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView and llItem1 end up as the same object, so getRoot and llItem1 return one view.
      return new ShNewsHeadLineItemBinding((LinearLayout) rootView, llItem1, tvDesc1, tvTitle1);
    }
    // For example, if tv_title1 is absent, id is still R.id.tv_title1, and the message ends with
    // "id/tv_title1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
