/*
 * Binds the chat_group_list_fragment layout, whose root is itself a PageStateView holding a
 * SwipeRefreshLayout and a RecyclerView. bind treats the root as the page state view, so getRoot
 * and pageState return the same object. It then looks up recycler_view and refresh in that order
 * and throws with the name of the first one missing.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGroupListFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  /**
   * Same object as rootView. It is set from the cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ChatGroupListFragmentBinding(@NonNull PageStateView rootView,
      @NonNull PageStateView pageState, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  @Override
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_group_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupListFragmentBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws a ClassCastException
    // rather than the missing-ID exception. There is no lookup for pageState itself.
    PageStateView pageState = (PageStateView) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches the descendants of rootView, so recycler_view need not be a
      // direct child of the root.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ChatGroupListFragmentBinding((PageStateView) rootView, pageState, recyclerView,
          refresh);
    }
    // id holds the first missing ID, either recycler_view or refresh, and that ID's resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
