/*
 * Binds and releases the fragment's three views: the constructor looks each one up by id in the
 * inflated layout and assigns it to the fragment, and unbind clears them, so unbind can run only
 * once per binding.
 */
package com.sytatia.ixbebex.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.ixbebex.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment fragment;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws when no view has the id or it is not of the given type; the
    // quoted field name goes into that error.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateFrameLayout.class);
    fragment.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", ESSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment fragment = this.fragment;
    // A second unbind finds the fragment reference already cleared and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.recyclerView = null;
    fragment.stateLayout = null;
    fragment.mSwipeRefresh = null;
  }
}
