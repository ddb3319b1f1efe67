/*
 * Binds the tiku_comment_menu_dialog layout: a ConstraintLayout root with two FrameLayouts and a
 * QMUIAlphaTextView from the QMUI library. inflate creates the tree, and bind fetches the three
 * children by ID, failing on the first one that is absent. Instances therefore exist only when all
 * three children are present.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.core.R;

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
    // attachToParent is applied by hand after inflation. If it is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.tiku_comment_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommentMenuDialogBinding bind(@NonNull View rootView) {
    // id keeps the last attempted ID. A null lookup breaks out of the labeled block and leaves id
    // unchanged for the message.
    int id;
    missingId: {
      id = R.id.fl_copy;
      FrameLayout flCopy = ViewBindings.findChildViewById(rootView, id);
      if (flCopy == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The view under tv_cancel must be a QMUIAlphaTextView. A different view class there fails
      // the implicit cast instead of being reported as a missing ID.
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new TikuCommentMenuDialogBinding((ConstraintLayout) rootView, flCopy, flDelete,
          tvCancel);
    }
    // Example: with fl_copy present but fl_delete absent, the block ends at the second check and
    // the message names fl_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
