/*
 * Gives typed access to the views of R.layout.sh_news_fragment: a RecyclerView, a StateBar, a
 * StateFrameLayout, a SmartRefreshLayout and a title TextView under a LinearLayout root. Both
 * inflate overloads build the tree and pass its root to bind, which checks the five ids in
 * alphabetical order. bind calls the private constructor only when all five are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.StateFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.R;

public final class ShNewsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final StateFrameLayout stateLayout;

  /**
   * The name swipeRefresh sits on a SmartRefreshLayout here. The view under swipe_refresh must be
   * of that class, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvPageTitle;

  private ShNewsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateBar stateBar, @NonNull StateFrameLayout stateLayout,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateBar = stateBar;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, not the parent. Any
    // attach is then done explicitly below, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.sh_news_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the id being checked. For example, if state_bar is missing, the break leaves id at
    // R.id.state_bar, and state_layout is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The root is cast to
      // LinearLayout here, so another root type fails with a ClassCastException.
      return new ShNewsFragmentBinding((LinearLayout) rootView, recyclerView, stateBar, stateLayout,
          swipeRefresh, tvPageTitle);
    }
    // The name comes in "package:type/entry" form, so the message for the example above ends with
    // "id/state_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
