/*
 * Wraps the ease_chat_extend_indicator_item layout, whose root is a CheckBox with no bound
 * children, so the binding holds only that root. Both inflate methods inflate the layout and pass
 * the result to bind, which casts the root to CheckBox.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class EaseChatExtendIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private EaseChatExtendIndicatorItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatExtendIndicatorItemBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so the only check is on the root itself. A null
    // argument fails here with the message "rootView" instead of producing a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
