package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import r.b_2;
import r.c_2;

/**
 * rootView and srlRefresh are the same SmartRefreshLayout, so getRoot() and srlRefresh return one
 * object.
 */
public final class EaseChatMessageListBinding implements b_2 {
  @l0_2
  private final SmartRefreshLayout rootView;

  @l0_2
  public final RecyclerView messageList;

  @l0_2
  public final FrameLayout messageListSurface;

  @l0_2
  public final TextView newMessageButton;

  @l0_2
  public final SmartRefreshLayout srlRefresh;

  @l0_2
  public final TextView unreadMessageButton;

  private EaseChatMessageListBinding(@l0_2 SmartRefreshLayout rootView,
      @l0_2 RecyclerView messageList, @l0_2 FrameLayout messageListSurface,
      @l0_2 TextView newMessageButton, @l0_2 SmartRefreshLayout srlRefresh,
      @l0_2 TextView unreadMessageButton) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messageListSurface = messageListSurface;
    this.newMessageButton = newMessageButton;
    this.srlRefresh = srlRefresh;
    this.unreadMessageButton = unreadMessageButton;
  }

  @Override
  @l0_2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseChatMessageListBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseChatMessageListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not parent, is returned. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseChatMessageListBinding bind(@l0_2 View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last one tried, so the exception names the
    // first missing view.
    missingId: {
      id = R.id.message_list;
      RecyclerView messageList = (RecyclerView) c_2.a(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_list_surface;
      FrameLayout messageListSurface = (FrameLayout) c_2.a(rootView, id);
      if (messageListSurface == null) {
        break missingId;
      }

      id = R.id.new_message_button;
      TextView newMessageButton = (TextView) c_2.a(rootView, id);
      if (newMessageButton == null) {
        break missingId;
      }

      // No lookup here because the refresh layout is the root itself. This step never breaks out
      // and leaves id unchanged.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.unread_message_button;
      TextView unreadMessageButton = (TextView) c_2.a(rootView, id);
      if (unreadMessageButton == null) {
        break missingId;
      }

      return new EaseChatMessageListBinding((SmartRefreshLayout) rootView, messageList,
          messageListSurface, newMessageButton, srlRefresh, unreadMessageButton);
    }
    // If the id is not a known resource, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
