package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.l0_2;
import b.n0_2;

import com.tellenix.view.ScrollAlphaTitleBarLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the seven views of R.layout.tiku_common_exam_activity under a CoordinatorLayout root. Each
 * one is required by bind.
 */
public final class TikuCommonExamActivityBinding implements b_2 {
  @l0_2
  private final CoordinatorLayout rootView;

  @l0_2
  public final ImageView backButton;

  @l0_2
  public final ImageView headerImage;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final RecyclerView recyclerView;

  @l0_2
  public final StateBar stateBar;

  @l0_2
  public final TitleBar titleBar;

  @l0_2
  public final ScrollAlphaTitleBarLayout toolBar;

  private TikuCommonExamActivityBinding(@l0_2 CoordinatorLayout rootView,
      @l0_2 ImageView backButton, @l0_2 ImageView headerImage,
      @l0_2 PageStateView pageState, @l0_2 RecyclerView recyclerView,
      @l0_2 StateBar stateBar, @l0_2 TitleBar titleBar,
      @l0_2 ScrollAlphaTitleBarLayout toolBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerImage = headerImage;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.stateBar = stateBar;
    this.titleBar = titleBar;
    this.toolBar = toolBar;
  }

  @Override
  @l0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a CoordinatorLayout. The cast happens only after every lookup has passed, so
   * a missing view is reported before a wrong root type.
   */
  @l0_2
  public static TikuCommonExamActivityBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = c_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = c_2.a(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = c_2.a(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = c_2.a(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // tool_bar is checked after title_bar, so a layout lacking both reports title_bar.
      id = R.id.tool_bar;
      ScrollAlphaTitleBarLayout toolBar = c_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new TikuCommonExamActivityBinding((CoordinatorLayout) rootView, backButton, headerImage,
          pageState, recyclerView, stateBar, titleBar, toolBar);
    }
    // Only one missing view is named per failure. Any later absent views surface only after this
    // one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @l0_2
  public static TikuCommonExamActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuCommonExamActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The returned binding always wraps the inflated root, never the parent, even when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_exam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
