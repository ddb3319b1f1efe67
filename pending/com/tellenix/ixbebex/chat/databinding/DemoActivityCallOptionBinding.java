/*
 * Gives typed access to a layout rooted in a LinearLayout that holds one SwitchItemView and a
 * title bar. The inflate methods build the layout and hand its root to bind. bind finds both
 * children by id and either returns a binding holding them or throws a NullPointerException naming
 * the missing resource.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityCallOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchItemView rlSwitchOfflineCallPush;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityCallOptionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItemView rlSwitchOfflineCallPush, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rlSwitchOfflineCallPush = rlSwitchOfflineCallPush;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityCallOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, for the error message.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The switch item is checked first, so if both views are absent only its id appears in the
    // message.
    missingId: {
      id = R.id.rl_switch_offline_call_push;
      SwitchItemView rlSwitchOfflineCallPush =
          (SwitchItemView) ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchOfflineCallPush == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityCallOptionBinding((LinearLayout) rootView, rlSwitchOfflineCallPush,
          titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoActivityCallOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityCallOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_call_option, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
