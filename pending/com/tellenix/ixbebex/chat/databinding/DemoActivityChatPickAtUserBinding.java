/*
 * Binds the pick-at-user layout, whose root is a ConstraintLayout, to typed references for its
 * floating header, user list, sidebar, refresh layout and title bar. Both inflate overloads end in
 * bind. bind looks up the five views by id in a fixed order and builds the binding only if every
 * one is found; otherwise it throws with the first missing id. The fields are final, so a binding
 * always refers to the views of the one root it was built from.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DemoActivityChatPickAtUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvPickUserList;

  @NonNull
  public final EaseSidebar sideBarPickUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBarPick;

  private DemoActivityChatPickAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvPickUserList,
      @NonNull EaseSidebar sideBarPickUser, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBarPick) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvPickUserList = rvPickUserList;
    this.sideBarPickUser = sideBarPickUser;
    this.srlRefresh = srlRefresh;
    this.titleBarPick = titleBarPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply the root's layout params,
    // and the root is added by hand afterwards, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.demo_activity_chat_pick_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break leaves it holding the view that was not found,
    // which the code after the block turns into a message.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_pick_user_list;
      EaseRecyclerView rvPickUserList = (EaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPickUserList == null) {
        break missingId;
      }

      id = R.id.side_bar_pick_user;
      EaseSidebar sideBarPickUser = (EaseSidebar) ViewBindings.findChildViewById(rootView, id);
      if (sideBarPickUser == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_pick;
      EaseTitleBar titleBarPick = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBarPick == null) {
        break missingId;
      }

      return new DemoActivityChatPickAtUserBinding((ConstraintLayout) rootView, floatingHeader,
          rvPickUserList, sideBarPickUser, srlRefresh, titleBarPick);
    }
    // For example, if srl_refresh is absent, the first three lookups pass and the block exits with
    // id equal to R.id.srl_refresh, so the exception text ends with that id's resource name in
    // package:id/srl_refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
