/*
 * Connects the five @BindView fields of TestPaperDailyFragment to the views of an inflated layout,
 * and clears them again. The constructor looks up each view by id and type, and unbind, called
 * from the fragment's onDestroyView, sets the same fields to null so the fragment keeps no views
 * after its view is destroyed.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

public class TestPaperDailyFragment_ViewBinding implements Unbinder {
  private TestPaperDailyFragment target;

  @UiThread
  public TestPaperDailyFragment_ViewBinding(TestPaperDailyFragment target, View source) {
    this.target = target;

    // If a view is missing or has a different type, findRequiredViewAsType throws, and the message
    // names the field.
    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFace'", StateFrameLayout.class);
    target.mDailyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_everyday_list, "field 'mDailyRecyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'mNestScrollView'", NestedScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperDailyFragment target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeFace = null;
    target.mDailyRecyclerView = null;
    target.swipeRefresh = null;
    target.mNestScrollView = null;
    target.viewPager = null;
  }
}
