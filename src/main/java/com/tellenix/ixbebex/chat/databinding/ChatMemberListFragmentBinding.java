/*
 * Binds the chat_member_list_fragment layout, keeping its LinearLayout root and five children as
 * fields: a floating header, a page-state view, a recycler view, a sidebar and a title bar. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each child by id and
 * either returns a full binding or throws naming the first missing child. A binding that exists
 * therefore has every field set, and getRoot returns the view to install as the fragment's
 * content.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

public final class ChatMemberListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final EaseRecyclerView recyclerView;

  @NonNull
  public final EaseSidebar sidebar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ChatMemberListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull PageStateView pageState,
      @NonNull EaseRecyclerView recyclerView, @NonNull EaseSidebar sidebar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMemberListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMemberListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that fit the
    // parent. It also keeps the returned view as the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.chat_member_list_fragment, parent, false);
    // attachToParent true with a null parent fails at addView. The one-argument overload avoids
    // this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMemberListFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The five lookups run in a fixed order. For example, if page_state and sidebar are both
    // missing, the block exits at page_state, and the message names page_state.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ChatMemberListFragmentBinding((LinearLayout) rootView, floatingHeader, pageState,
          recyclerView, sidebar, titleBar);
    }
    // The numeric id is turned into its resource name, so the error shows which view is missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
