/*
 * Binds the demo_activity_single_chat_set layout to an object holding its ConstraintLayout root,
 * three arrow rows, two switch rows and the title bar. Construction runs only through bind,
 * reached directly or from either inflate overload. bind checks all six children before building,
 * so a caller never gets a half-filled binding. A missing child id stops construction with a
 * NullPointerException naming that id.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.chat.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivitySingleChatSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemClearHistory;

  @NonNull
  public final ArrowItemView itemSearchHistory;

  @NonNull
  public final SwitchItemView itemSwitchTop;

  @NonNull
  public final ArrowItemView itemUserInfo;

  @NonNull
  public final SwitchItemView itemUserNotDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivitySingleChatSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemClearHistory, @NonNull ArrowItemView itemSearchHistory,
      @NonNull SwitchItemView itemSwitchTop, @NonNull ArrowItemView itemUserInfo,
      @NonNull SwitchItemView itemUserNotDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemClearHistory = itemClearHistory;
    this.itemSearchHistory = itemSearchHistory;
    this.itemSwitchTop = itemSwitchTop;
    this.itemUserInfo = itemUserInfo;
    this.itemUserNotDisturb = itemUserNotDisturb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout root, not parent, comes back for bind, while
    // parent, when given, still sets its layout params. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.demo_activity_single_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySingleChatSetBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the code after the block can report it.
    int id;
    // Every break leaves this block early and skips the return. For example, with
    // item_search_history absent, the lookups from item_switch_top onward never run and the
    // message names item_search_history.
    missingId: {
      id = R.id.item_clear_history;
      ArrowItemView itemClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemClearHistory == null) {
        break missingId;
      }

      id = R.id.item_search_history;
      ArrowItemView itemSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchHistory == null) {
        break missingId;
      }

      id = R.id.item_switch_top;
      SwitchItemView itemSwitchTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTop == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      ArrowItemView itemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfo == null) {
        break missingId;
      }

      id = R.id.item_user_not_disturb;
      SwitchItemView itemUserNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (itemUserNotDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView requires the layout root passed in to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DemoActivitySingleChatSetBinding((ConstraintLayout) rootView, itemClearHistory,
          itemSearchHistory, itemSwitchTop, itemUserInfo, itemUserNotDisturb, titleBar);
    }
    // getResourceName resolves the numeric id to its full resource name, which is added after the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
