package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;

import r.b_2;
import r.c_2;

/**
 * Binds the single EaseRecyclerView of ease_conversation_list under a LinearLayout root.
 */
public final class EaseConversationListBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final EaseRecyclerView rvConversationList;

  private EaseConversationListBinding(@l0_2 LinearLayout rootView,
      @l0_2 EaseRecyclerView rvConversationList) {
    this.rootView = rootView;
    this.rvConversationList = rvConversationList;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseConversationListBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseConversationListBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_conversation_list, parent, false);
    // parent must be non-null here. The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseConversationListBinding bind(@l0_2 View rootView) {
    int id;
    // With only one lookup, a failure always reports rv_conversation_list.
    missingId: {
      id = R.id.rv_conversation_list;
      EaseRecyclerView rvConversationList = (EaseRecyclerView) c_2.a(rootView, id);
      if (rvConversationList == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      return new EaseConversationListBinding((LinearLayout) rootView, rvConversationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
