/*
 * Binds the layout_refresh_recyclerview layout. inflate builds the tree, and bind finds a
 * RecyclerView and a SwipeRefreshLayout beneath the LinearLayout root. If either child is absent,
 * bind throws with the missing view's resource name. Otherwise all three views are kept in final
 * fields.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcEverydayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutRefreshRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcEverydayList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rcEverydayList = rcEverydayList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // The list is looked up before the refresh view. If both are missing, only rc_everyday_list is
    // named in the error.
    int viewId = R.id.rc_everyday_list;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      androidx.recyclerview.widget.RecyclerView rcEverydayList = ViewBindings.findChildViewById(rootView, viewId);
      if (rcEverydayList == null) {
        break missingId;
      }

      viewId = R.id.swipe_refresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, viewId);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type throws
      // ClassCastException here.
      return new LayoutRefreshRecyclerviewBinding((LinearLayout) rootView, rcEverydayList,
        swipeRefresh);
    }
    // Reached only through a break, and viewId holds the id whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent shapes only layout parameters. attachToParent true needs a
    // non-null parent for addView.
    View view = inflater.inflate(R.layout.layout_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutRefreshRecyclerviewBinding.bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
