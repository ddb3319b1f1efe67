/*
 * Gives typed access to the tiku_common_exam_activity layout: a CoordinatorLayout root and seven
 * required children, among them a RecyclerView, a PageStateView and a ScrollAlphaTitleBarLayout.
 * The inflate overloads produce the view tree and pass its root to bind. bind searches for each
 * child in a fixed order and builds the instance via the private constructor only when all seven
 * are present. Otherwise it throws with the first missing id's resource name. Nothing is
 * reassigned after construction.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.ScrollAlphaTitleBarLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommonExamActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ScrollAlphaTitleBarLayout toolBar;

  private TikuCommonExamActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView headerImage,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull StateBar stateBar, @NonNull TitleBar titleBar,
      @NonNull ScrollAlphaTitleBarLayout toolBar) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommonExamActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order decides which id is reported when several are absent. If both recycler_view and
    // tool_bar are missing, the break happens at recycler_view, the fourth lookup, and tool_bar is
    // never checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ScrollAlphaTitleBarLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // CoordinatorLayout, even though every child was found.
      return new TikuCommonExamActivityBinding((CoordinatorLayout) rootView, backButton, headerImage,
          pageState, recyclerView, stateBar, titleBar, toolBar);
    }
    // getResourceName yields the full name of the missing id, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuCommonExamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonExamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root.
    // Attaching, when requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_exam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
