/*
 * Binds the demo_item_row_chat_history layout, a ConstraintLayout row with an avatar, name,
 * message, time, mention marker, unread count and message state icon. The root itself is also
 * stored as listIteaseLayout, so that field and getRoot() refer to the same object. inflate
 * produces the row, and bind resolves the seven child ids in order, throwing on the first missing
 * one.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * Same instance as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  private DemoItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  /**
   * Checks avatar first, then mentioned, message, msg_state, name, time and unread_msg_number,
   * each nested under the previous success. The root is cast right after the avatar check, so a
   * root that is not a ConstraintLayout fails with ClassCastException before the remaining lookups
   * run. That step does not change viewId.
   */
  @NonNull
  public static DemoItemRowChatHistoryBinding bind(@NonNull View __rootView) {
    int viewId = R.id.avatar;
    EaseImageView avatar = ViewBindings.findChildViewById(__rootView, viewId);
    if (avatar != null) {
      // Cast once and reused for both the rootView and listIteaseLayout arguments in the
      // constructor call.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) __rootView;
      viewId = R.id.mentioned;
      TextView mentioned = ViewBindings.findChildViewById(__rootView, viewId);
      if (mentioned != null) {
        viewId = R.id.message;
        TextView message = ViewBindings.findChildViewById(__rootView, viewId);
        if (message != null) {
          viewId = R.id.msg_state;
          ImageView msgState = ViewBindings.findChildViewById(__rootView, viewId);
          if (msgState != null) {
            viewId = R.id.name;
            TextView name = ViewBindings.findChildViewById(__rootView, viewId);
            if (name != null) {
              viewId = R.id.time;
              TextView time = ViewBindings.findChildViewById(__rootView, viewId);
              if (time != null) {
                viewId = R.id.unread_msg_number;
                TextView unreadMsgNumber = ViewBindings.findChildViewById(__rootView, viewId);
                if (unreadMsgNumber != null) {
                  return new DemoItemRowChatHistoryBinding(listIteaseLayout, avatar, listIteaseLayout, mentioned, message, msgState, name, time, unreadMsgNumber);
                }
              }
            }
          }
        }
      }
    }

    // If unread_msg_number were the only absent view, the previous six lookups succeed and viewId
    // is R.id.unread_msg_number when its name is resolved here.
    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when root is true, since the inflated row is added to it with addView.
   */
  @NonNull
  public static DemoItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_item_row_chat_history, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
