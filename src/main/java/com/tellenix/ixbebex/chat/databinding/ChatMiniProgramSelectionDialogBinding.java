/*
 * Turns the chat_mini_program_selection_dialog layout into an object holding its LinearLayout root
 * plus a ListView, a PageStateView and a TitleBar, each non-null. Callers either inflate, which
 * creates the root and passes it to bind, or call bind directly on an existing root. Instances
 * come only from bind, after every lookup has succeeded.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMiniProgramSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TitleBar titleBar;

  private ChatMiniProgramSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull PageStateView pageState, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.pageState = pageState;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMiniProgramSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no parent-derived layout params, so the root element's
    // own layout attributes from the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMiniProgramSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_mini_program_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMiniProgramSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the bound root is not a LinearLayout.
      return new ChatMiniProgramSelectionDialogBinding((LinearLayout) rootView, listView, pageState,
          titleBar);
    }
    // Reached only through a break; id names the first missing view, so list_view is reported
    // before page_state if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
