/*
 * Wraps the reply_bottom_diaglog_fragment layout, whose root is a HideInputMethodFrameLayout
 * holding a CommentEditLayout, a RecyclerView and a StateFrameLayout. bind resolves these three
 * children by id in order and reports the first missing one by its resource name. The root is
 * stored twice, as the private root and as the public hideInputMethod field, so both refer to the
 * same view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ReplyBottomDiaglogFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final CommentEditLayout commentEdit;

  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateLayout;

  private ReplyBottomDiaglogFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull CommentEditLayout commentEdit, @NonNull HideInputMethodFrameLayout hideInputMethod,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.hideInputMethod = hideInputMethod;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_edit;
      CommentEditLayout commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // hideInputMethod is the root view itself, so it is taken by cast rather than looked up and
      // can never cause a break. A root of another type throws ClassCastException here.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if comment_edit and recycler_view are found but state_layout is not, id is left
      // as R.id.state_layout and the exception message names that resource.
      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new ReplyBottomDiaglogFragmentBinding((HideInputMethodFrameLayout) rootView,
          commentEdit, hideInputMethod, recyclerView, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyBottomDiaglogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards with addView, so
    // that inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.reply_bottom_diaglog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
