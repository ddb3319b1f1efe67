/*
 * Gives typed access to the tiku_activity_all_comment layout, whose root is a ConstraintLayout.
 * The views it binds are a bottom ConstraintLayout with two TextViews, a PageStateView, a
 * RecyclerView inside a SmartRefreshLayout, a StateBar and a TitleBar. bind finds these eight
 * children by ID in a fixed order and stops at the first one missing. A successful bind fills
 * every final field before the instance is returned. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and then call bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flBottom is a nested ConstraintLayout, separate from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final TextView myNote;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private; its only caller is bind, after every lookup has returned a view.
   */
  private TikuActivityAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBottom, @NonNull TextView inputNote, @NonNull TextView myNote,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateBar stateBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.inputNote = inputNote;
    this.myNote = myNote;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root has to be a ConstraintLayout, because the cast on success throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static TikuActivityAllCommentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id lives outside the labelled block so the throw that follows the block can name the failed
    // lookup.
    missingId: {
      id = R.id.fl_bottom;
      ConstraintLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.my_note;
      TextView myNote = ViewBindings.findChildViewById(rootView, id);
      if (myNote == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      // If page_state is absent, id holds R.id.page_state at the break, so the last four lookups
      // are skipped and the message names page_state.
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        // title_bar is checked last, so a layout missing only this view still runs all seven
        // earlier lookups before failing.
        break missingId;
      }

      // This line runs only after all eight views have been found.
      return new TikuActivityAllCommentBinding((ConstraintLayout) rootView, flBottom, inputNote,
          myNote, pageState, recyclerView, refreshLayout, stateBar, titleBar);
    }
    // getResourceName gives the package:type/entry name of the failing ID, which makes the message
    // point at a layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while attach stays false. The root is added only by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_activity_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
