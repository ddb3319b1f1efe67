/*
 * Binds the sh_fragment_class_course layout to typed references. inflate creates the view tree and
 * hands its root to bind. bind looks up every required descendant by resource id and passes them
 * all to the private constructor. The lookups run in a fixed order inside one labeled block. The
 * first lookup that returns null leaves the block early with its id still in a local variable, and
 * that id is turned into a resource name for the exception message. Two children are wrapped in
 * their own bindings, so the views inside them are checked by those bindings' bind methods during
 * the same call. The resulting object only stores references and keeps no other state.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.learning.calendarview.CalenderView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one final reference per required child of the layout, each filled once by bind. None of
 * them can be null after construction, because bind throws instead of constructing when a lookup
 * fails.
 */
public final class ShFragmentClassCourseBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. Its type is fixed by the cast in
   * bind, so a root that is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalenderView calendarView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final FrameLayout flMyCourse;

  /**
   * This is the binding of an included layout, not a view. bind builds it from the view found
   * under live_empty_layout, and its own fields reach the views inside that include.
   */
  @NonNull
  public final ShLayoutLiveEmptyBinding liveEmptyLayout;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final PageStateView liveStateLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Holds the stub object as found at bind time. A ViewStub removes itself from its parent when it
   * inflates, so this field keeps pointing at the stub, not at the content that replaces it.
   */
  @NonNull
  public final ViewStub myCourseEmpty;

  /**
   * Like liveEmptyLayout, this is the binding of an included layout, built from the view found
   * under my_course_empty_view.
   */
  @NonNull
  public final ShViewMyCourseEmptyBinding myCourseEmptyView;

  @NonNull
  public final RecyclerView myCourseRecyclerView;

  @NonNull
  public final PageStateView myCourseStateLayout;

  @NonNull
  public final RecyclerView myOverdueRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final PageStateView stateFrameLayout;

  @NonNull
  public final QMUIAlphaTextView tvAllLive;

  @NonNull
  public final QMUIAlphaTextView tvCourseDownloaded;

  @NonNull
  public final QMUIAlphaTextView tvLiveExpand;

  @NonNull
  public final QMUIAlphaTextView tvLiveRemind;

  @NonNull
  public final TextView tvLiveTotal;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvOverdueCourse;

  @NonNull
  public final TextView tvTodayCourse;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match the
   * field assignments exactly: many parameters share a type, so a swap would still compile but
   * wire a field to the wrong view.
   */
  private ShFragmentClassCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalenderView calendarView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout courseLayout, @NonNull FrameLayout flMyCourse,
      @NonNull ShLayoutLiveEmptyBinding liveEmptyLayout, @NonNull RecyclerView liveRecyclerView,
      @NonNull PageStateView liveStateLayout, @NonNull LinearLayout llTopLayout,
      @NonNull ViewStub myCourseEmpty, @NonNull ShViewMyCourseEmptyBinding myCourseEmptyView,
      @NonNull RecyclerView myCourseRecyclerView, @NonNull PageStateView myCourseStateLayout,
      @NonNull RecyclerView myOverdueRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull StateBar stateBar,
      @NonNull PageStateView stateFrameLayout, @NonNull QMUIAlphaTextView tvAllLive,
      @NonNull QMUIAlphaTextView tvCourseDownloaded, @NonNull QMUIAlphaTextView tvLiveExpand,
      @NonNull QMUIAlphaTextView tvLiveRemind, @NonNull TextView tvLiveTotal,
      @NonNull TextView tvMyCourse, @NonNull TextView tvOverdueCourse,
      @NonNull TextView tvTodayCourse, @NonNull View view) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clTop = clTop;
    this.courseLayout = courseLayout;
    this.flMyCourse = flMyCourse;
    this.liveEmptyLayout = liveEmptyLayout;
    this.liveRecyclerView = liveRecyclerView;
    this.liveStateLayout = liveStateLayout;
    this.llTopLayout = llTopLayout;
    this.myCourseEmpty = myCourseEmpty;
    this.myCourseEmptyView = myCourseEmptyView;
    this.myCourseRecyclerView = myCourseRecyclerView;
    this.myCourseStateLayout = myCourseStateLayout;
    this.myOverdueRecyclerView = myOverdueRecyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateBar = stateBar;
    this.stateFrameLayout = stateFrameLayout;
    this.tvAllLive = tvAllLive;
    this.tvCourseDownloaded = tvCourseDownloaded;
    this.tvLiveExpand = tvLiveExpand;
    this.tvLiveRemind = tvLiveRemind;
    this.tvLiveTotal = tvLiveTotal;
    this.tvMyCourse = tvMyCourse;
    this.tvOverdueCourse = tvOverdueCourse;
    this.tvTodayCourse = tvTodayCourse;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShFragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShFragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent is still passed so the root's layout params are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.sh_fragment_class_course, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShFragmentClassCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each successful lookup falls through toward the return at the end of this block, and any
    // null result breaks out to the throw below. Example: if calendar_view through tv_live_remind
    // are present but tv_live_total is absent, id equals R.id.tv_live_total at the break, and the
    // message ends with a name of the form package:id/tv_live_total.
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById searches the views under rootView and returns the match cast to the
      // declared type. A view with this id but a different class makes the assignment throw
      // ClassCastException instead of the missing-view exception.
      CalenderView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.course_layout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.fl_my_course;
      FrameLayout flMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (flMyCourse == null) {
        break missingId;
      }

      id = R.id.live_empty_layout;
      // The included layout is found as a plain View first, because only its presence is checked
      // here.
      View liveEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEmptyLayout == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, and any exception it throws propagates
      // out of this call before the later ids are looked up.
      ShLayoutLiveEmptyBinding binding_liveEmptyLayout = ShLayoutLiveEmptyBinding.bind(liveEmptyLayout);

      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      id = R.id.live_state_layout;
      PageStateView liveStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStateLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.my_course_empty;
      ViewStub myCourseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myCourseEmpty == null) {
        break missingId;
      }

      id = R.id.my_course_empty_view;
      View myCourseEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseEmptyView == null) {
        break missingId;
      }
      // Same pattern as live_empty_layout: found as a plain View, then wrapped by its own binding,
      // whose failure aborts this bind.
      ShViewMyCourseEmptyBinding binding_myCourseEmptyView = ShViewMyCourseEmptyBinding.bind(myCourseEmptyView);

      id = R.id.my_course_recycler_view;
      RecyclerView myCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_course_state_layout;
      PageStateView myCourseStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCourseStateLayout == null) {
        break missingId;
      }

      id = R.id.my_overdue_recycler_view;
      RecyclerView myOverdueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myOverdueRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      PageStateView stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_live;
      QMUIAlphaTextView tvAllLive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLive == null) {
        break missingId;
      }

      id = R.id.tv_course_downloaded;
      QMUIAlphaTextView tvCourseDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDownloaded == null) {
        break missingId;
      }

      id = R.id.tv_live_expand;
      QMUIAlphaTextView tvLiveExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveExpand == null) {
        break missingId;
      }

      id = R.id.tv_live_remind;
      QMUIAlphaTextView tvLiveRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRemind == null) {
        break missingId;
      }

      id = R.id.tv_live_total;
      TextView tvLiveTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTotal == null) {
        break missingId;
      }

      id = R.id.tv_my_course;
      TextView tvMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = R.id.tv_overdue_course;
      TextView tvOverdueCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCourse == null) {
        break missingId;
      }

      id = R.id.tv_today_course;
      TextView tvTodayCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCourse == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 26 child lookups succeeded. The cast fixes the root type and is the
      // last point at which bind can fail.
      return new ShFragmentClassCourseBinding((ConstraintLayout) rootView, calendarView, clTop,
          courseLayout, flMyCourse, binding_liveEmptyLayout, liveRecyclerView, liveStateLayout,
          llTopLayout, myCourseEmpty, binding_myCourseEmptyView, myCourseRecyclerView,
          myCourseStateLayout, myOverdueRecyclerView, refreshLayout, scrollView, stateBar,
          stateFrameLayout, tvAllLive, tvCourseDownloaded, tvLiveExpand, tvLiveRemind, tvLiveTotal,
          tvMyCourse, tvOverdueCourse, tvTodayCourse, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so the message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
