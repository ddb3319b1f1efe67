/*
 * Wraps the inflated item_loading_recycleview layout, whose root is a LinearLayout with no child
 * views looked up, so callers reach only the root through getRoot. Both inflate overloads end in
 * bind, which does the null check and the cast.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingRecycleviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached; attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingRecycleviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ItemLoadingRecycleviewBinding((LinearLayout) rootView);
  }
}
