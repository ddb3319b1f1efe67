/*
 * Binds the demo_activity_group_manage layout, keeping its LinearLayout root and four child views
 * in final fields. Callers obtain an instance from inflate, which inflates the layout and passes
 * the tree to bind, or call bind on a tree they already have. bind resolves the children one by
 * one and fails with the resource name of the first missing one, so a returned binding always has
 * every field set.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ArrowItemView itemBlackManager;

  @NonNull
  public final ArrowItemView itemMuteManage;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Only reachable through bind, after each argument has been checked for null.
   */
  private DemoActivityGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTransfer, @NonNull ArrowItemView itemBlackManager,
      @NonNull ArrowItemView itemMuteManage, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.itemBlackManager = itemBlackManager;
    this.itemMuteManage = itemMuteManage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout root rather than the parent.
    // The parent only supplies layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.demo_activity_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still naming the missing view. Falling
    // through all four checks is the only way to reach the return.
    missingId: {
      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.item_black_manager;
      ArrowItemView itemBlackManager = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackManager == null) {
        break missingId;
      }

      id = R.id.item_mute_manage;
      ArrowItemView itemMuteManage = ViewBindings.findChildViewById(rootView, id);
      if (itemMuteManage == null) {
        break missingId;
      }

      // title_bar is checked last, so if both it and btn_transfer are absent, only btn_transfer is
      // reported.
      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DemoActivityGroupManageBinding((LinearLayout) rootView, btnTransfer,
          itemBlackManager, itemMuteManage, titleBar);
    }
    // The exception type is NullPointerException, and its message carries the full resource name
    // of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
