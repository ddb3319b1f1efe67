/*
 * Binds the test_paper_daily_fragment layout to typed fields. inflate builds the view tree from
 * that layout, or a caller passes an existing tree straight to bind. bind looks up each required
 * child by ID and fails with the missing ID's resource name if any is absent. The root is a
 * StateFrameLayout and is exposed twice, through getRoot and as changeFaces; the other five fields
 * are children found under it. The constructor is private and only bind calls it, so every field
 * is non-null once an instance exists.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestPaperDailyFragmentBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final LinearLayout dependencyLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcEverydayList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager viewPager;

  private TestPaperDailyFragmentBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull LinearLayout dependencyLayout,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView rcEverydayList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.dependencyLayout = dependencyLayout;
    this.nestScrollView = nestScrollView;
    this.rcEverydayList = rcEverydayList;
    this.swipeRefresh = swipeRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPaperDailyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPaperDailyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters, and attaching is
    // done by addView below; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.test_paper_daily_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPaperDailyFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a StateFrameLayout fails with
      // ClassCastException rather than with a missing-ID error.
      StateFrameLayout rootView1 = (StateFrameLayout) rootView;

      // Each lookup stores its ID in id before searching, so a break leaves id naming the first
      // child that was not found, and the children after it are never checked.
      id = R.id.dependency_layout;
      LinearLayout dependencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dependencyLayout == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rc_everyday_list;
      RecyclerView rcEverydayList = ViewBindings.findChildViewById(rootView, id);
      if (rcEverydayList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TestPaperDailyFragmentBinding((StateFrameLayout) rootView, rootView1,
          dependencyLayout, nestScrollView, rcEverydayList, swipeRefresh, viewPager);
    }
    // getResourceName turns the int ID into its full resource name, so a missing swipe_refresh
    // child yields a message ending in id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
