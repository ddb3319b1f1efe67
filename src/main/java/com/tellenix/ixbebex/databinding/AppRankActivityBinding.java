/*
 * Binds the app_rank_activity layout, rooted at a CoordinatorLayout, and holds seven required
 * child views in final fields. The inflate methods create the view tree and pass it to bind. bind
 * finds each child by id, builds the binding only when none is missing, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenix.view.ScrollAlphaTitleBarLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.StateBarPlaceHolder;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

/**
 * Only bind creates instances, and each field is assigned once.
 */
public final class AppRankActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StateBarPlaceHolder holder1;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final ScrollAlphaTitleBarLayout toolBar;

  private AppRankActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull StateBarPlaceHolder holder1,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rule, @NonNull StateBar stateBar,
      @NonNull ScrollAlphaTitleBarLayout toolBar) {
    // The fields need no null checks because bind has already verified every view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.holder1 = holder1;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.rule = rule;
    this.stateBar = stateBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the CoordinatorLayout from the layout rather than parent.
    View root = inflater.inflate(R.layout.app_rank_activity, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRankActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks go from app_bar_layout to tool_bar. With recycler_view and tool_bar both missing,
    // recycler_view is reported because it is checked first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.holder1;
      StateBarPlaceHolder holder1 = ViewBindings.findChildViewById(rootView, id);
      if (holder1 == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      // The state_bar id appears in other layouts too, but the lookup stays within rootView's
      // subtree.
      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ScrollAlphaTitleBarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root, or this cast throws ClassCastException.
      return new AppRankActivityBinding((CoordinatorLayout) rootView, appBarLayout, holder1,
          pageState, recyclerView, rule, stateBar, toolBar);
    }
    // Converts the failed id into a name such as ...:id/tool_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
