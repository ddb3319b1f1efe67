/*
 * Binds the chat_member_list_acitivity layout: a LinearLayout root holding a floating header, a
 * list, a sidebar and a title bar. Callers get an instance from inflate, which creates the views,
 * or from bind, which wraps a view tree that already exists. bind is the one path that builds an
 * instance, and it succeeds only when every required child is present.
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
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

public final class ChatMemberListAcitivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final EaseSidebar sidebar;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private ChatMemberListAcitivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvList,
      @NonNull EaseSidebar sidebar, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvList = rvList;
    this.sidebar = sidebar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMemberListAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMemberListAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up the parent's layout
    // parameters. bind then still receives this root, not the parent.
    View root = inflater.inflate(R.layout.chat_member_list_acitivity, parent, false);
    // With attachToParent true, parent has to be non-null; the single-argument overload always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMemberListAcitivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each failed lookup leaves id set to that view. So if sidebar is absent, the error names
    // sidebar, even when title_bar is missing too.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ChatMemberListAcitivityBinding((LinearLayout) rootView, floatingHeader, rvList,
          sidebar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
