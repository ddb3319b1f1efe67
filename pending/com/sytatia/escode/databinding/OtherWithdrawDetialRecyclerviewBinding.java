/*
 * Wraps the other_withdraw_detial_recyclerview layout, whose root is itself a RecyclerView, so
 * getRoot and the recyclerView field return the same view. No child lookup happens; bind only
 * checks for null and casts.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class OtherWithdrawDetialRecyclerviewBinding implements ViewBinding {

  @NonNull private final RecyclerView rootView;

  /**
   * Same object as rootView, not a child of it.
   */
  @NonNull public final RecyclerView recyclerView;

  private OtherWithdrawDetialRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_withdraw_detial_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherWithdrawDetialRecyclerviewBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail first, so a null root is stopped here rather than passed on to
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new OtherWithdrawDetialRecyclerviewBinding((RecyclerView) rootView, recyclerView);
  }
}
