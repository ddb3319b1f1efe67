/*
 * Binds the topic_tab_fragment layout, a LinearLayout that contains an app bar, a refresh layout,
 * a state bar, a page state view, a tab indicator, a view pager and three included sections. The
 * header, middle and title bar sections are found by id as plain views and then passed to the bind
 * method of their own binding classes, so this binding exposes them as nested bindings rather than
 * as views. inflate creates the layout unattached and passes its root to bind, which either
 * returns a complete instance or throws on the first missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopicTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the header section; its own fields give access to the header's children.
   */
  @NonNull
  public final TopicTabFragmentHeaderBinding header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TopicTabFragmentMiddleBinding middle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, exposed under the name root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final PageStateView stateFrame;

  @NonNull
  public final TopicTabFragmentTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private TopicTabFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TopicTabFragmentHeaderBinding header, @NonNull MagicIndicator indicator,
      @NonNull TopicTabFragmentMiddleBinding middle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull StateBar stateBar, @NonNull PageStateView stateFrame,
      @NonNull TopicTabFragmentTitleBarBinding titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.header = header;
    this.indicator = indicator;
    this.middle = middle;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.stateBar = stateBar;
    this.stateFrame = stateFrame;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If one of those children is missing, it throws its
      // own NullPointerException naming a header child id, and that error escapes this method
      // directly rather than through the missingId path.
      TopicTabFragmentHeaderBinding headerBinding = TopicTabFragmentHeaderBinding.bind(header);

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }
      // The middle section's bind does no child lookup. It only casts the found view to
      // RecyclerView, so a middle view of another type throws ClassCastException here.
      TopicTabFragmentMiddleBinding middleBinding = TopicTabFragmentMiddleBinding.bind(middle);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the root view itself. id stays at
      // refresh_layout, which is harmless because no break comes before the next assignment.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_frame;
      PageStateView stateFrame = ViewBindings.findChildViewById(rootView, id);
      if (stateFrame == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TopicTabFragmentTitleBarBinding titleBarBinding = TopicTabFragmentTitleBarBinding.bind(titleBar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new TopicTabFragmentBinding((LinearLayout) rootView, appBar, headerBinding, indicator,
          middleBinding, refreshLayout, root, stateBar, stateFrame, titleBarBinding, viewPager);
    }
    // Only reached by a break, so id here is one of this method's own lookups, never an id from
    // the nested sections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
