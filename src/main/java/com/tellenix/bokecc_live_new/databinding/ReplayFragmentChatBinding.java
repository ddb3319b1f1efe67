package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;

import com.tellenix.bokecc_live_new.R;

import o.b_2;
import o.c_2;

/**
 * Holds the two child views of the replay_fragment_chat layout under a ConstraintLayout root.
 */
public final class ReplayFragmentChatBinding implements b_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final CardView flChatLayout;

  @i0_2
  public final View view;

  private ReplayFragmentChatBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 CardView flChatLayout, @i0_2 View view) {
    this.rootView = rootView;
    this.flChatLayout = flChatLayout;
    this.view = view;
  }

  @Override
  @i0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static ReplayFragmentChatBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ReplayFragmentChatBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // A parent only supplies layout params here. addView below needs it non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.replay_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The card is checked before the plain view, so it is named first when both are missing.
   */
  @i0_2
  public static ReplayFragmentChatBinding bind(@i0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_chat_layout;
      CardView flChatLayout = (CardView) c_2.a(rootView, id);
      if (flChatLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast, so any view type with this id is accepted.
      View view = c_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ReplayFragmentChatBinding((ConstraintLayout) rootView, flChatLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
