/*
 * Binds the ease_conversation_list layout: a LinearLayout root with one EaseRecyclerView child.
 * The inflate overloads inflate the layout and call bind. bind finds the recycler view by ID and
 * throws a NullPointerException naming rv_conversation_list if it is missing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseRecyclerView rvConversationList;

  private EaseConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull EaseRecyclerView rvConversationList) {
    this.rootView = rootView;
    this.rvConversationList = rvConversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so attaching happens only through addView below
    // when requested. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ease_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseConversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_conversation_list;
      EaseRecyclerView rvConversationList = (EaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConversationList == null) {
        break missingId;
      }

      // This line is reached only when the lookup succeeded. The root must be a LinearLayout or
      // the cast throws.
      return new EaseConversationListBinding((LinearLayout) rootView, rvConversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
