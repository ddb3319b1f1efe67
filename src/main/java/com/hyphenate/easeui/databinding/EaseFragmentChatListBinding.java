package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;

import r.b_2;
import r.c_2;

/**
 * Binds the EaseChatLayout of ease_fragment_chat_list. The LinearLayout root stays private and is
 * exposed through getRoot().
 */
public final class EaseFragmentChatListBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final EaseChatLayout layoutChat;

  private EaseFragmentChatListBinding(@l0_2 LinearLayout rootView,
      @l0_2 EaseChatLayout layoutChat) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseFragmentChatListBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseFragmentChatListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_chat_list, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseFragmentChatListBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      // A null result for layout_chat jumps past the return to the exception below.
      id = R.id.layout_chat;
      EaseChatLayout layoutChat = (EaseChatLayout) c_2.a(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      return new EaseFragmentChatListBinding((LinearLayout) rootView, layoutChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
