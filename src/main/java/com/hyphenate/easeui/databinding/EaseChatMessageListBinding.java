/*
 * Binds the ease_chat_message_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, a FrameLayout surface, and new-message and unread-message TextViews. inflate
 * builds the tree and passes it to bind. bind finds each child by ID in turn and throws on the
 * first one that is absent. srlRefresh is not a separate view but the root itself, so getRoot()
 * and srlRefresh return the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseChatMessageListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout messageListSurface;

  @NonNull
  public final TextView newMessageButton;

  /**
   * Holds the same reference as rootView; bind sets it from the root, not by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView unreadMessageButton;

  private EaseChatMessageListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView messageList, @NonNull FrameLayout messageListSurface,
      @NonNull TextView newMessageButton, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView unreadMessageButton) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messageListSurface = messageListSurface;
    this.newMessageButton = newMessageButton;
    this.srlRefresh = srlRefresh;
    this.unreadMessageButton = unreadMessageButton;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseChatMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order message_list, message_list_surface, new_message_button,
    // unread_message_button. For example, if both buttons are absent, the reported ID is
    // new_message_button, because the search stops there.
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_list_surface;
      FrameLayout messageListSurface = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageListSurface == null) {
        break missingId;
      }

      id = R.id.new_message_button;
      TextView newMessageButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessageButton == null) {
        break missingId;
      }

      // The root is reused under the srlRefresh name and no ID is assigned, so a later failure
      // still reports unread_message_button. A root that is not a SmartRefreshLayout fails at this
      // cast.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.unread_message_button;
      TextView unreadMessageButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageButton == null) {
        break missingId;
      }

      return new EaseChatMessageListBinding((SmartRefreshLayout) rootView, messageList,
          messageListSurface, newMessageButton, srlRefresh, unreadMessageButton);
    }
    // id holds the lookup that broke out, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
