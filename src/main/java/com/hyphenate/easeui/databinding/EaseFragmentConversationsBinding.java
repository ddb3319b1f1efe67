/*
 * Binds the ease_fragment_conversations layout: a LinearLayout root holding an
 * EaseConversationListLayout and a SwipeRefreshLayout. inflate builds the tree, attaches it if
 * asked, and then calls bind, which finds list_conversation and srl_refresh by ID. llRoot is the
 * root itself rather than a looked-up child, so llRoot and getRoot() return the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.conversation.EaseConversationListLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseFragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseConversationListLayout listConversation;

  /**
   * Same reference as rootView; bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private EaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull EaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseFragmentConversationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_conversation;
      EaseConversationListLayout listConversation =
          (EaseConversationListLayout) ViewBindings.findChildViewById(rootView, id);
      if (listConversation == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id, so if srl_refresh is missing
      // next, the error names srl_refresh.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      // Unlike llRoot, this refresh layout is a child found by ID, not the root. A null result
      // breaks out, and the exception reports srl_refresh.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new EaseFragmentConversationsBinding((LinearLayout) rootView, listConversation, llRoot,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
