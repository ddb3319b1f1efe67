/*
 * Binds news_tab_fragment, a LinearLayout holding a MagicIndicator, a PageStateView, a
 * SmartRefreshLayout, a StateBar and a ViewPager2. inflate creates the view tree and passes it to
 * bind. bind resolves each child by ID in a fixed order, and the constructor is private, so every
 * instance holds all five views. A missing child ends in a NullPointerException naming its
 * resource ID instead of a binding with null fields.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final ViewPager2 viewPager;

  private NewsTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull PageStateView pageState, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateBar stateBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pageState = pageState;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the view joins parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks go indicator, page_state, refresh_layout, state_bar, view_pager. The first miss
    // breaks out with id still set to it. For example, if only state_bar is absent, the first
    // three lookups succeed and the error names state_bar.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all five
      // children were found.
      return new NewsTabFragmentBinding((LinearLayout) rootView, indicator, pageState, refreshLayout,
          stateBar, viewPager);
    }
    // getResourceName turns the stored numeric id into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
