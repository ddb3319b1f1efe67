package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;

/**
 * The layout root is itself the CheckBox, so there are no child views to look up.
 */
public final class EaseChatExtendIndicatorItemBinding implements b_2 {
  @l0_2
  private final CheckBox rootView;

  private EaseChatExtendIndicatorItemBinding(@l0_2 CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public CheckBox getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseChatExtendIndicatorItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseChatExtendIndicatorItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseChatExtendIndicatorItemBinding bind(@l0_2 View rootView) {
    // Casting null does not throw in Java. Without this check, a null view would produce a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
