/*
 * Collects the six views of the ad message screen (a constraint root, a page state view, a list, a
 * refresh wrapper, a state bar and a title bar) behind typed final fields. inflate turns the
 * activity_ad_message layout into a view tree and hands it to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only if all are present; otherwise it throws, naming the
 * first ID it could not find.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind can call it, and only after every view has passed its null check.
   */
  private ActivityAdMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageStateView pageStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateBar stateBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pageStateView = pageStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added to the parent afterwards
    // instead, so a null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.activity_ad_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported. If both recycler_view and title_bar
    // are missing, recycler_view is checked first, so only it appears in the message.
    missingId: {
      id = R.id.page_state_view;
      PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each cast assumes the view under that ID has the declared class; a different widget type
      // throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = (StateBar) ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another type fails
      // here.
      return new ActivityAdMessageBinding((ConstraintLayout) rootView, pageStateView, recyclerView,
          refreshLayout, stateBar, titleBar);
    }
    // Reached only by a break, when id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
