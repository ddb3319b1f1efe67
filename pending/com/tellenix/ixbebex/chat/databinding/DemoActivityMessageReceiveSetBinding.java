/*
 * Binds the demo_activity_message_receive_set layout: a LinearLayout root, one arrow item and
 * three switch items, and a title bar, all in final fields. Both inflate overloads load the layout
 * and end in bind, which is also the entry point for a tree inflated elsewhere. bind checks the
 * five children in a fixed order and throws as soon as one is missing. An instance therefore
 * exists only when every view it exposes was found.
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

public final class DemoActivityMessageReceiveSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemPushMessageStyle;

  @NonNull
  public final SwitchItemView rlSwitchNotification;

  @NonNull
  public final SwitchItemView rlSwitchSound;

  @NonNull
  public final SwitchItemView rlSwitchVibrate;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private; only bind calls it, after confirming that each view is present.
   */
  private DemoActivityMessageReceiveSetBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemPushMessageStyle, @NonNull SwitchItemView rlSwitchNotification,
      @NonNull SwitchItemView rlSwitchSound, @NonNull SwitchItemView rlSwitchVibrate,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemPushMessageStyle = itemPushMessageStyle;
    this.rlSwitchNotification = rlSwitchNotification;
    this.rlSwitchSound = rlSwitchSound;
    this.rlSwitchVibrate = rlSwitchVibrate;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the branch below
    // because inflating with attach true would return the parent rather than the root bind needs.
    View root = inflater.inflate(R.layout.demo_activity_message_receive_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityMessageReceiveSetBinding bind(@NonNull View rootView) {
    int id;
    // Every missing child breaks out of this block with id still set to that child's id. Only
    // passing all five checks reaches the constructor call.
    missingId: {
      id = R.id.item_push_message_style;
      // findChildViewById looks through the views under rootView and returns null if none has the
      // id.
      ArrowItemView itemPushMessageStyle = ViewBindings.findChildViewById(rootView, id);
      if (itemPushMessageStyle == null) {
        break missingId;
      }

      id = R.id.rl_switch_notification;
      SwitchItemView rlSwitchNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchNotification == null) {
        break missingId;
      }

      id = R.id.rl_switch_sound;
      SwitchItemView rlSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchSound == null) {
        break missingId;
      }

      // Checks run top to bottom, and the first failure is the one reported. If rl_switch_sound
      // and rl_switch_vibrate are both absent, the check before this one fails first and only
      // rl_switch_sound is named.
      id = R.id.rl_switch_vibrate;
      SwitchItemView rlSwitchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchVibrate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new DemoActivityMessageReceiveSetBinding((LinearLayout) rootView,
          itemPushMessageStyle, rlSwitchNotification, rlSwitchSound, rlSwitchVibrate, titleBar);
    }
    // getResourceName turns the id into its package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
