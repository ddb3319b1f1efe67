/*
 * Binds the withdrawal detail layout, a LinearLayout root with a toolbar, a StateFrameLayout and a
 * RecyclerView, to typed fields. Inflation goes through bind, which resolves the three children in
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first missing resource.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public final class ActivityWithdrawDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  /**
   * The field name matches the layout ID toobar, which bind looks up as R.id.toobar.
   */
  @NonNull
  public final Toolbar toobar;

  private ActivityWithdrawDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull Toolbar toobar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * viewId tracks the ID of the lookup in progress. When recycler_view is found but
   * state_frame_layout is not, control skips the toobar lookup and the message names
   * state_frame_layout.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawDetialBinding bind(@NonNull View rootView) {
    int viewId;
    viewId = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
    if (recyclerView != null) {
      viewId = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (stateFrameLayout != null) {
        viewId = R.id.toobar;
        Toolbar toobar = ViewBindings.findChildViewById(rootView, viewId);
        if (toobar != null) {
          return new ActivityWithdrawDetialBinding((LinearLayout) rootView, recyclerView,
              stateFrameLayout, toobar);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWithdrawDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps the inflater's return value as the
    // layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_withdraw_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
