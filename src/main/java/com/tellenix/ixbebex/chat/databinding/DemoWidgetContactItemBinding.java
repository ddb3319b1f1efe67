/*
 * Binds the demo_widget_contact_item layout, whose ConstraintLayout root holds eight required
 * children. These are an EaseImageView avatar, a plain View used as the bottom line, a nested
 * ConstraintLayout, and five TextViews: header, label, name, signature and unread count. Each
 * inflate overload inflates the layout detached, adds it to the parent when asked, and passes it
 * to bind. bind looks up all eight children in a fixed order. It returns a binding only when every
 * one exists, and otherwise throws naming the first missing id. All fields are final and refer to
 * views within the same root.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoWidgetContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Typed as plain View, so any view class under the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView unreadMsgNumber;

  /**
   * Argument order matches the lookup order in bind. Only bind calls this, after all eight views
   * have been found.
   */
  private DemoWidgetContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull View bottomLine,
      @NonNull ConstraintLayout clUser, @NonNull TextView header, @NonNull TextView label,
      @NonNull TextView name, @NonNull TextView signature, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomLine = bottomLine;
    this.clUser = clUser;
    this.header = header;
    this.label = label;
    this.name = name;
    this.signature = signature;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoWidgetContactItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // The eight ids are tried in this order: avatar, bottom_line, cl_user, header, label,
        // name, signature, unread_msg_number. If every view but unread_msg_number exists, seven
        // lookups succeed before the block exits. If both header and signature are missing, only
        // header is reported, because the block exits at the first missing view.
        missingId: {
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DemoWidgetContactItemBinding((ConstraintLayout) rootView, avatar, bottomLine,
          clUser, header, label, name, signature, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoWidgetContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the item root
    // that bind expects. Attaching is done afterwards with addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_widget_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
