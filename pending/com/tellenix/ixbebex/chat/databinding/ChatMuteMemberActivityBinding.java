/*
 * Turns the chat_mute_member_activity layout into an object whose fields are its LinearLayout root
 * and three required child views: a PageStateView, an EaseRecyclerView and a TitleBar. Both
 * inflate overloads create the root and hand it to bind. bind checks the ids in a fixed order and
 * either builds an instance or throws NullPointerException naming the first id it could not find.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMuteMemberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  private ChatMuteMemberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageStateView pageState, @NonNull EaseRecyclerView rvList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMuteMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMuteMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the root's layout params are built
    // for it. Attaching happens by hand below, so attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.chat_mute_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMuteMemberActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ChatMuteMemberActivityBinding((LinearLayout) rootView, pageState, rvList,
          titleBar);
    }
    // Example: with rv_list and title_bar both absent, id still holds R.id.rv_list at the break,
    // so only rv_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
