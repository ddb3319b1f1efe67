/*
 * Binds the replay_fragment_chat layout, a ConstraintLayout root holding a card and a plain view.
 * inflate inflates the layout and delegates to bind. bind resolves both children by id in order
 * and throws, naming the id, at the first one that is missing.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayFragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flChatLayout;

  @NonNull
  public final View view;

  private ReplayFragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flChatLayout, @NonNull View view) {
    this.rootView = rootView;
    this.flChatLayout = flChatLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true. Inflating without attaching still lets
    // the inflater apply layout params suited to that parent.
    View root = inflater.inflate(R.layout.replay_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayFragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id holds the id being searched, so a break leaves it naming the missing child. For example,
    // if fl_chat_layout is missing, the view is never searched for.
    missingId: {
      id = R.id.fl_chat_layout;
      CardView flChatLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (flChatLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // This is kept as a plain View, so no cast is needed.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when both children were found. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ReplayFragmentChatBinding((ConstraintLayout) rootView, flChatLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
