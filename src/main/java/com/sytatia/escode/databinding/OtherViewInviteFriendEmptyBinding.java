/*
 * Wraps the other_view_invite_friend_empty layout, which exposes no child views, so the binding
 * holds only its RelativeLayout root. inflate creates the tree and optionally attaches it; bind
 * checks for null and casts.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class OtherViewInviteFriendEmptyBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  private OtherViewInviteFriendEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherViewInviteFriendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherViewInviteFriendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout's root as the result. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.other_view_invite_friend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherViewInviteFriendEmptyBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard; a null root stops here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new OtherViewInviteFriendEmptyBinding((RelativeLayout) rootView);
  }
}
