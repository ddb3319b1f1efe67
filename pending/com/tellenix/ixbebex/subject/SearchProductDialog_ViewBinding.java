/*
 * Binds the search dialog's back button, search box and result list from an inflated root into the
 * dialog's fields, and nulls them on unbind. The dialog binds in onCreateView and unbinds in
 * onDestroyView, so the fields hold views only in between.
 */
package com.tellenix.ixbebex.subject;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.R;

public class SearchProductDialog_ViewBinding implements Unbinder {
  private SearchProductDialog activity;

  @UiThread
  public SearchProductDialog_ViewBinding(SearchProductDialog activity, View source) {
    this.activity = activity;
    // The back button is kept as a plain View, so no type check is made here.
    activity.mIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    activity.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductDialog activity = this.activity;
    // Unbinding twice throws, because the first call already cleared the dialog reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mIvBack = null;
    activity.mSearchView = null;
    activity.mRecyclerView = null;
  }
}
