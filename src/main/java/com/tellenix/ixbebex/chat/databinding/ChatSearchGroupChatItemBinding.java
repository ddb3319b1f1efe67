package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.chat.R;

import r.b_2;
import r.c_2;

/**
 * Holds avatar, message, name and time of a chat_search_group_chat_item row. Unlike the other
 * bindings here, its root must be a ConstraintLayout.
 */
public final class ChatSearchGroupChatItemBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ImageView avatar;

  @l0_2
  public final TextView message;

  @l0_2
  public final TextView name;

  @l0_2
  public final TextView time;

  private ChatSearchGroupChatItemBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ImageView avatar, @l0_2 TextView message, @l0_2 TextView name, @l0_2 TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ChatSearchGroupChatItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ChatSearchGroupChatItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params without being attached to it. Attaching, when
    // asked, happens only through addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_search_group_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ChatSearchGroupChatItemBinding bind(@l0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = c_2.a(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = c_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new ChatSearchGroupChatItemBinding((ConstraintLayout) rootView, avatar, message, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
