package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import r.b_2;
import r.c_2;

/**
 * Holds the page_state, rv_list and title_bar views of chat_mute_member_activity under a
 * LinearLayout root.
 */
public final class ChatMuteMemberActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final EaseRecyclerView rvList;

  @l0_2
  public final TitleBar titleBar;

  private ChatMuteMemberActivityBinding(@l0_2 LinearLayout rootView,
      @l0_2 PageStateView pageState, @l0_2 EaseRecyclerView rvList, @l0_2 TitleBar titleBar) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ChatMuteMemberActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ChatMuteMemberActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_mute_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ChatMuteMemberActivityBinding bind(@l0_2 View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. When several views are missing, only the first one's id is
      // named in the exception.
      id = R.id.page_state;
      PageStateView pageState = c_2.a(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ChatMuteMemberActivityBinding((LinearLayout) rootView, pageState, rvList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
