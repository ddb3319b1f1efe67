/*
 * Binds the tiku_activity_all_comment layout, a ConstraintLayout root with eight required
 * children: a ConstraintLayout, two TextViews, a PageStateView, a RecyclerView, a
 * SmartRefreshLayout, a StateBar and a TitleBar. inflate builds the tree and hands it to bind.
 * bind resolves each child id below the root in field order and returns a binding only when every
 * one is present. The first absent id stops the search and is named in a NullPointerException.
 */
package com.tellenix.ixbebex.topic.databinding;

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
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityAllCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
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

  @NonNull
  public static TikuActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With attachToParent set to true, the addView below does
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tiku_activity_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityAllCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below; the return at
    // its end is the only way to skip that code.
    missingId: {
      id = R.id.fl_bottom;
      ConstraintLayout flBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.my_note;
      TextView myNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myNote == null) {
        break missingId;
      }

      id = R.id.page_state;
      // PageStateView, StateBar and TitleBar are cast the same way as the platform widgets. A view
      // with the right id but an unrelated class throws ClassCastException rather than the
      // missing-view error.
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = (StateBar) ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes last, after all eight children are found.
      return new TikuActivityAllCommentBinding((ConstraintLayout) rootView, flBottom, inputNote,
          myNote, pageState, recyclerView, refreshLayout, stateBar, titleBar);
    }
    // Example: if the layout has fl_bottom, input_note and my_note but lacks page_state, the
    // checks stop at the fourth with id equal to R.id.page_state. The message then names
    // page_state, and the remaining four ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
