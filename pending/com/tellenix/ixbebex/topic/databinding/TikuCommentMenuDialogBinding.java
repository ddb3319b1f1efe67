/*
 * Gives typed access to the three controls of the tiku_comment_menu_dialog layout: two FrameLayout
 * rows and a QMUIAlphaTextView. Both inflate overloads end in bind, and callers that already hold
 * a view can call bind directly. bind resolves the children in the order fl_copy, fl_delete,
 * tv_cancel and throws as soon as one is absent. The root is exposed through getRoot as a
 * ConstraintLayout.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommentMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCopy;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  private TikuCommentMenuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCopy, @NonNull FrameLayout flDelete,
      @NonNull QMUIAlphaTextView tvCancel) {
    this.rootView = rootView;
    this.flCopy = flCopy;
    this.flDelete = flDelete;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommentMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommentMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attachment happens on the next line when
    // requested, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tiku_comment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommentMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it identifies which of the three views was
    // not found.
    missingId: {
      id = R.id.fl_copy;
      FrameLayout flCopy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one; the
      // child casts likewise depend on the declared view types in the resource.
      return new TikuCommentMenuDialogBinding((ConstraintLayout) rootView, flCopy, flDelete,
          tvCancel);
    }
    // For example, if fl_delete is absent, id still holds R.id.fl_delete and the exception reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
