/*
 * Binds an invite row with agree and refuse buttons, a time text, a vertical divider and an
 * included common section. bind looks each child up by id; the included section's root view is
 * wrapped in its own DemoLayoutInviteMsgCommonBinding, so callers reach those inner views through
 * includeCommon. Both inflate overloads end in bind, and any missing id among the five makes bind
 * throw a NullPointerException carrying that id's resource name.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoLayoutItemInviteMsgInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agree;

  /**
   * A nested binding over the included layout, not a plain View; its children are reached through
   * this object.
   */
  @NonNull
  public final DemoLayoutInviteMsgCommonBinding includeCommon;

  @NonNull
  public final Button refuse;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewVerticalDivider;

  private DemoLayoutItemInviteMsgInviteBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button agree, @NonNull final DemoLayoutInviteMsgCommonBinding includeCommon,
      @NonNull final Button refuse, @NonNull final TextView time,
      @NonNull final View viewVerticalDivider) {
    this.rootView = rootView;
    this.agree = agree;
    this.includeCommon = includeCommon;
    this.refuse = refuse;
    this.time = time;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding inflate(@NonNull final LayoutInflater inflater
  ) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView below only when attachToParent is
    // true, and then parent must not be null.
    final View root = inflater.inflate(R.layout.demo_layout_item_invite_msg_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutItemInviteMsgInviteBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in the order agree, include_common, refuse, time, view_vertical_divider; the
    // first null lookup stops the rest.
    missingId: {
      id = R.id.agree;
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.include_common;
      // Looked up as a plain View first, because the included layout's root is then passed to the
      // nested binding's bind.
      View includeCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeCommon == null) {
        break missingId;
      }
      // The nested binding is built before refuse, time and the divider are checked.
      DemoLayoutInviteMsgCommonBinding binding_includeCommon = DemoLayoutInviteMsgCommonBinding.bind(includeCommon);

      id = R.id.refuse;
      Button refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_vertical_divider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Every argument here comes from a non-null lookup above.
      return new DemoLayoutItemInviteMsgInviteBinding((ConstraintLayout) rootView, agree,
          binding_includeCommon, refuse, time, viewVerticalDivider);
    }
    // Example: if agree and include_common are found but refuse is absent, id is R.id.refuse and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
