/*
 * Binds the item_head_line_content layout: inflate builds a LinearLayout root, and bind finds its
 * two TextViews, tvDesc1 and tvTitle1. The root is exposed twice, through getRoot and through
 * llItem1, and both point at the same view.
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

public final class ItemHeadLineContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle1;

  private ItemHeadLineContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem1, @NonNull TextView tvDesc1, @NonNull TextView tvTitle1) {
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
  public static ItemHeadLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by addView rather than by the inflater, and parent is used only for
    // layout params. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_head_line_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadLineContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is this field, so it is cast before any lookup and no id is set for it. A root of
      // another type throws ClassCastException, not the missing-view error.
      LinearLayout llItem1 = (LinearLayout) rootView;

      // id is stored first so that a break reports the view not found; tv_desc1 is checked before
      // tv_title1.
      id = R.id.tv_desc1;
      TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ItemHeadLineContentBinding((LinearLayout) rootView, llItem1, tvDesc1, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
