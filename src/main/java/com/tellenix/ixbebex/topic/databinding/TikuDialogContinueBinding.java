/*
 * Wraps the views of the tiku_dialog_continue layout in typed final fields so callers can reach
 * them without looking each one up again. Both inflate overloads create the layout and pass its
 * root to bind. bind finds five child views by ID in a fixed order and calls the private
 * constructor only when every one of them is present. If a child is missing, binding stops with a
 * NullPointerException that names its resource, and a root that is not a FrameLayout fails the
 * cast.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDialogContinueBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed only through getRoot, which narrows the interface's
   * View return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomCenterLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvTips;

  private TikuDialogContinueBinding(@NonNull FrameLayout rootView, @NonNull View bottomCenterLine,
      @NonNull View bottomLine, @NonNull TextView leftText, @NonNull TextView rightText,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bottomCenterLine = bottomCenterLine;
    this.bottomLine = bottomLine;
    this.leftText = leftText;
    this.rightText = rightText;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuDialogContinueBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so when a break leaves the block, id still
    // holds the first absent ID. For example, if bottom_center_line and bottom_line are found but
    // left_text is not, the message names left_text and the later IDs are never searched.
    missingId: {
      id = R.id.bottom_center_line;
      View bottomCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterLine == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new TikuDialogContinueBinding((FrameLayout) rootView, bottomCenterLine, bottomLine,
          leftText, rightText, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuDialogContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is then done by hand. This means attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.tiku_dialog_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
