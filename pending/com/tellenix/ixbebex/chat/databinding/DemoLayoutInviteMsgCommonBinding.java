/*
 * Binds the demo_layout_invite_msg_common layout, whose avatar, message, name and time views are
 * inflated straight into a caller-supplied parent. The parent is then treated as the root. The
 * single inflate overload requires that parent, inflates into it and calls bind on parent itself.
 * bind searches the parent's subtree for the four views in order and builds the binding only when
 * all four are found.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoLayoutInviteMsgCommonBinding from layouts.
 */
public final class DemoLayoutInviteMsgCommonBinding implements ViewBinding {

  /**
   * Typed as plain View because the root is whatever parent was given, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EaseImageView avatar;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private DemoLayoutInviteMsgCommonBinding(
      @NonNull View rootView,
      @NonNull EaseImageView avatar,
      @NonNull TextView message,
      @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutInviteMsgCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required at run time as well as by annotation, because the views are added into it
    // and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attachToRoot argument, inflate attaches the layout's views to
    // parent.
    inflater.inflate(R.layout.demo_layout_invite_msg_common, parent);
    // Binding parent rather than the inflate result means the lookups search all of parent's
    // descendants. A same-ID view already inside parent could therefore be found instead of the
    // new one.
    return bind(parent);
  }

  @NonNull
  public static DemoLayoutInviteMsgCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, message, name, then time. The first null breaks out with id holding that
    // view's ID, so only that one is reported.
    missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new DemoLayoutInviteMsgCommonBinding(rootView, avatar, message, name, time);
    }
    // Reached only through a break. The failed ID is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
