package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;
import r.c_2;

public final class EaseWidgetChatInputMenuContainerBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout chatMenuContainer;

  @l0_2
  public final FrameLayout extendMenuContainer;

  @l0_2
  public final FrameLayout primaryMenuContainer;

  /**
   * rootView and chatMenuContainer always refer to the same object when built by bind.
   */
  private EaseWidgetChatInputMenuContainerBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout chatMenuContainer, @l0_2 FrameLayout extendMenuContainer,
      @l0_2 FrameLayout primaryMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseWidgetChatInputMenuContainerBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseWidgetChatInputMenuContainerBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned, with layout params from the parent if one is
    // given. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ease_widget_chat_input_menu_container, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseWidgetChatInputMenuContainerBinding bind(@l0_2 View rootView) {
    // The root view itself serves as the chat menu container.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing-view check.
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = c_2.a(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = c_2.a(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      return new EaseWidgetChatInputMenuContainerBinding((LinearLayout) rootView, chatMenuContainer,
          extendMenuContainer, primaryMenuContainer);
    }
    // Reached only through a break, so id names the first missing container, the extend menu one
    // being checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
