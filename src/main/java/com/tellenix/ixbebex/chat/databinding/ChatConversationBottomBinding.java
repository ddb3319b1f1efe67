/*
 * Binds the chat_conversation_bottom layout: a LinearLayout root with one required TextView,
 * open_notification. Both inflate methods end in bind, which looks that child up by ID and either
 * builds the binding or throws with the ID's resource name. ChatConversationListActivityBinding
 * also calls this bind on its included notification_tips view.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatConversationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openNotification;

  private ChatConversationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openNotification) {
    this.rootView = rootView;
    this.openNotification = openNotification;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_conversation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the ID that was
    // searched for, so the code after the block can report it.
    missingId: {
      id = R.id.open_notification;
      TextView openNotification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openNotification == null) {
        break missingId;
      }

      return new ChatConversationBottomBinding((LinearLayout) rootView, openNotification);
    }
    // This is reached only through the break. getResourceName turns the int ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
