/*
 * Binds the all-live layout: a linear root with a title bar, a top bar holding a month label, a
 * today label and previous/next images, a calendar view, a live list with its own state view, a
 * page-wide state view, and a refresh wrapper. inflate builds the activity_all_live tree and
 * passes it to bind. bind resolves eleven child views in a fixed order and either returns a fully
 * populated binding or throws for the first ID it cannot find. Fields are final and set only by
 * the private constructor, so a binding never holds a null view.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAllLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final RecyclerView liveRecyclerView;

  /**
   * Found under live_state_view; it is separate from pageStateView below, which is looked up under
   * page_state_view.
   */
  @NonNull
  public final PageStateView liveStateView;

  /**
   * Has the same type as liveStateView, so swapping the two at a call site still compiles; only
   * the ID each one was bound from tells them apart.
   */
  @NonNull
  public final PageStateView pageStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvToday;

  /**
   * Takes the root plus eleven child views, in the same order that bind looks them up.
   */
  private ActivityAllLiveBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull RecyclerView liveRecyclerView, @NonNull PageStateView liveStateView,
      @NonNull PageStateView pageStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurrentMonth, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clTop = clTop;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.liveRecyclerView = liveRecyclerView;
    this.liveStateView = liveStateView;
    this.pageStateView = pageStateView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater size the root for that parent
    // without adding it. Attaching happens by hand only when asked, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_all_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllLiveBinding bind(@NonNull View rootView) {
    int id;
    // Every step overwrites id before the lookup, so after any break, id is the first missing
    // view. For example, if calendarView is present but cl_top is absent, the search stops at
    // cl_top, and iv_next and the later IDs are never checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      // Both state views are required; a layout with only one of the two IDs fails here or at the
      // next step.
      id = R.id.live_state_view;
      PageStateView liveStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.page_state_view;
      PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageStateView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The cast assumes the view under refresh_layout has the declared class; a different widget
      // type throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAllLiveBinding((LinearLayout) rootView, calendarView, clTop, ivNext,
          ivPrevious, liveRecyclerView, liveStateView, pageStateView, refreshLayout, titleBar,
          tvCurrentMonth, tvToday);
    }
    // Reached only through a break; the message holds the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
