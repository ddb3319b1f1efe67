/*
 * Holds the root of the invisible empty-list layout, which exposes no child views. bind therefore
 * needs no id lookups and fails only on a null or wrongly typed root. inflate creates the root
 * detached and adds it to the parent only when asked.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class EaseLayoutEmptyListInvisibleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EaseLayoutEmptyListInvisibleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_empty_list_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutEmptyListInvisibleBinding bind(@NonNull View rootView) {
    // The explicit check rejects a null root here, so the holder never stores null as its root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a RelativeLayout throws ClassCastException at this cast.
    return new EaseLayoutEmptyListInvisibleBinding((RelativeLayout) rootView);
  }
}
