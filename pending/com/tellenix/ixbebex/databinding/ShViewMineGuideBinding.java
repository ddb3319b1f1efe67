/*
 * Binds R.layout.sh_view_mine_guide, whose only bound view is its RelativeLayout root. bind does
 * no id lookups, so it cannot fail on a missing child, only on a null or wrongly typed root.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;

public final class ShViewMineGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  private ShViewMineGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShViewMineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShViewMineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_view_mine_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShViewMineGuideBinding bind(@NonNull View rootView) {
    // With no children to look up, this null guard is the only check. A null root fails here with
    // the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlLayout and rootView end up as the same object. The cast throws ClassCastException if the
    // root is not a RelativeLayout.
    RelativeLayout rlLayout = (RelativeLayout) rootView;

    return new ShViewMineGuideBinding((RelativeLayout) rootView, rlLayout);
  }
}
