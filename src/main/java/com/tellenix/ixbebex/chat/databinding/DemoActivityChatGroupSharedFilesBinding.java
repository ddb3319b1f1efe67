/*
 * Binds the group shared-files layout, a ConstraintLayout root with a list, a refresh layout, a
 * page-state view and a title bar, to typed fields. Callers inflate it, optionally adding it to a
 * parent, or hand an existing view to bind. bind resolves the four ids in order and builds the
 * binding only when all exist; otherwise it throws naming the first missing id.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DemoActivityChatGroupSharedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityChatGroupSharedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull PageStateView pageState, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.pageState = pageState;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupSharedFilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupSharedFilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout params while the optional
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_shared_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupSharedFilesBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it at the view that was not found.
    missingId: {
      id = R.id.rv_list;
      EaseRecyclerView rvList = (EaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityChatGroupSharedFilesBinding((ConstraintLayout) rootView, rvList,
          srlRefresh, pageState, titleBar);
    }
    // For instance, if page_state is missing, rv_list and srl_refresh have already resolved and
    // the message names page_state; title_bar is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
