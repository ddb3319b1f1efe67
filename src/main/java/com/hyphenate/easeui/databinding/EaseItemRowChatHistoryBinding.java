/*
 * Binds one row of the chat history list, a ConstraintLayout root holding views such as an avatar,
 * name, message, time, state icon, mention marker and two unread counters. inflate creates the row
 * detached, attaches it on request, and passes the root to bind. bind looks up nine children by id
 * in a fixed order and reuses the root itself as listIteaseLayout. It returns the holder only if
 * every lookup succeeds; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseItemRowChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseImageView avatar;

  /**
   * This is the same object as the root; it is taken from the root rather than looked up by id.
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
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  private EaseItemRowChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseImageView avatar, @NonNull ConstraintLayout listIteaseLayout,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgState,
      @NonNull TextView name, @NonNull RelativeLayout rlUnreadRight, @NonNull TextView time,
      @NonNull TextView unreadMsgNumber, @NonNull TextView unreadMsgNumberRight) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.listIteaseLayout = listIteaseLayout;
    this.mentioned = mentioned;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.rlUnreadRight = rlUnreadRight;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind casts to ConstraintLayout;
    // a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ease_item_row_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseItemRowChatHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // The lookups run in this order and id tracks the current one, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.avatar;
      EaseImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout, before any later view is
      // checked.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) rootView;

      id = R.id.mentioned;
      TextView mentioned = ViewBindings.findChildViewById(rootView, id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      // rootView and listIteaseLayout are passed as the same instance, so getRoot() and
      // listIteaseLayout return one view.
      return new EaseItemRowChatHistoryBinding((ConstraintLayout) rootView, avatar,
          listIteaseLayout, mentioned, message, msgState, name, rlUnreadRight, time,
          unreadMsgNumber, unreadMsgNumberRight);
    }
    // This line is reached only through a break. For example, a row that lacks the time view
    // reports the time id, because id was last set at that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
