/*
 * Binds the demo_activity_offline_push_settings layout, whose root is a LinearLayout, to an object
 * with fields for the push time range row, the no-disturb switch and the title bar. inflate
 * creates the tree and passes it to bind. bind resolves each child by id and throws if one is
 * absent, so every field of a returned instance is non-null.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.chat.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityOfflinePushSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityOfflinePushSettings;

  @NonNull
  public final ArrowItemView itemPushTimeRange;

  @NonNull
  public final SwitchItemView switchPushNoDisturb;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityOfflinePushSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOfflinePushSettings,
      @NonNull ArrowItemView itemPushTimeRange,
      @NonNull SwitchItemView switchPushNoDisturb, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.activityOfflinePushSettings = activityOfflinePushSettings;
    this.itemPushTimeRange = itemPushTimeRange;
    this.switchPushNoDisturb = switchPushNoDisturb;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.demo_activity_offline_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field, so a root that is not a LinearLayout fails with
      // ClassCastException here, before any child is searched.
      LinearLayout activityOfflinePushSettings = (LinearLayout) rootView;

      id = R.id.item_push_time_range;
      ArrowItemView itemPushTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemPushTimeRange == null) {
        break missingId;
      }

      id = R.id.switch_push_no_disturb;
      SwitchItemView switchPushNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNoDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityOfflinePushSettingsBinding((LinearLayout) rootView,
          activityOfflinePushSettings, itemPushTimeRange, switchPushNoDisturb, titleBar);
    }
    // Reached only through a break, while id still holds the lookup that returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
