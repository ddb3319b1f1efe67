/*
 * Binds the other_item_invite_detial layout: a RelativeLayout root with the TextViews
 * tv_invite_name and tv_invite_time. The inflate overloads create the tree and pass its root to
 * bind, which can also be called on a view inflated elsewhere. Either way, a binding exists only
 * once both TextViews have been found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherItemInviteDetialBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvInviteName;

  @NonNull public final TextView tvInviteTime;

  /**
   * Private; an instance only comes from a successful return in bind.
   */
  private OtherItemInviteDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInviteName, @NonNull TextView tvInviteTime) {
    this.rootView = rootView;
    this.tvInviteName = tvInviteName;
    this.tvInviteTime = tvInviteTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemInviteDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherItemInviteDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.other_item_invite_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherItemInviteDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      // Example: if the name view is found but the time view is missing, id holds
      // R.id.tv_invite_time at the break. The message then ends with that resource's name in
      // package:id/tv_invite_time form.
      id = R.id.tv_invite_time;
      TextView tvInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new OtherItemInviteDetialBinding((RelativeLayout) rootView, tvInviteName, tvInviteTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
