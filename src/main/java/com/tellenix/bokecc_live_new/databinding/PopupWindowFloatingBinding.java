package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import java.util.Objects;

import o.b_2;

/**
 * Binding for popup_window_floating, whose only bound view is the root itself.
 */
public final class PopupWindowFloatingBinding implements b_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RelativeLayout floatingLayout;

  private PopupWindowFloatingBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RelativeLayout floatingLayout) {
    this.rootView = rootView;
    this.floatingLayout = floatingLayout;
  }

  @Override
  @i0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static PopupWindowFloatingBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PopupWindowFloatingBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PopupWindowFloatingBinding bind(@i0_2 View rootView) {
    // A null rootView throws NullPointerException with the message "rootView" instead of a
    // missing-ID message.
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup, so floatingLayout and getRoot() are the same RelativeLayout and
    // bind never fails for a missing id.
    RelativeLayout floatingLayout = (RelativeLayout) rootView;

    return new PopupWindowFloatingBinding((RelativeLayout) rootView, floatingLayout);
  }
}
