/*
 * Turns the chat_search_group_chat_activity layout into an object with its LinearLayout root and
 * six required child views: a PageStateView, an EditText, a RecyclerView, an ImageButton and two
 * TextViews. inflate creates the root and passes it to bind. bind resolves the six ids in a fixed
 * order and stops at the first absent one, and only a complete set yields an instance. The fields
 * are final, so a binding stays tied to the views found when it was made.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSearchGroupChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final EditText query;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private so every instance has passed bind's null checks for all six views.
   */
  private ChatSearchGroupChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PageStateView pageState, @NonNull EditText query, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton searchClear, @NonNull TextView tips, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.pageState = pageState;
    this.query = query;
    this.recyclerView = recyclerView;
    this.searchClear = searchClear;
    this.tips = tips;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSearchGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; a true attachToParent with a
    // null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.chat_search_group_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchGroupChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // six lookups succeeded.
      return new ChatSearchGroupChatActivityBinding((LinearLayout) rootView, pageState, query,
          recyclerView, searchClear, tips, tvCancel);
    }
    // Example: if query is missing, the break leaves id at R.id.query and the later ids are never
    // looked up, so the message names query even if tips or tv_cancel are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
