/*
 * Gives typed access to the item_invite_friend layout: a RelativeLayout root holding a
 * LinearLayout container, two TextViews and an ImageView. inflate creates the tree and passes it
 * to bind. bind resolves each child by id, in the order the fields are declared, and returns one
 * immutable binding or throws, naming the first view that is missing.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerInviteFriend;

  @NonNull
  public final TextView registerState;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userNumber;

  private ItemInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerInviteFriend, @NonNull TextView registerState,
      @NonNull ImageView userIcon, @NonNull TextView userNumber) {
    this.rootView = rootView;
    this.containerInviteFriend = containerInviteFriend;
    this.registerState = registerState;
    this.userIcon = userIcon;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the root's layout params are resolved against it, while the attach itself
    // happens below. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. Views after
    // the first missing one are never checked.
    missingId: {
      id = R.id.container_invite_friend;
      // If a view of another class has this id, the cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout containerInviteFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerInviteFriend == null) {
        break missingId;
      }

      id = R.id.register_state;
      TextView registerState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerState == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_number;
      TextView userNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The root is cast only here, once all four children have been found.
      return new ItemInviteFriendBinding((RelativeLayout) rootView, containerInviteFriend,
          registerState, userIcon, userNumber);
    }
    // For instance, a layout without user_icon leaves id at R.id.user_icon, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
