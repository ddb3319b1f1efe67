/*
 * Holds the views of the demo_toast_layout layout: a ConstraintLayout root with an ImageView and
 * two TextViews, one for the content and one for the title. inflate creates the tree and delegates
 * to bind, and bind can also be used on a tree inflated elsewhere. bind resolves the three
 * children by id in a fixed order. It either returns a binding with every field set or throws on
 * the first child it cannot find.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToastContent;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Only bind reaches this constructor, after every view has been found.
   */
  private DemoToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToastContent, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToastContent = tvToastContent;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoToastLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Ids are checked as iv_toast, tv_toast_content, tv_toast_title. If iv_toast is missing,
        // the block exits at once and the message names iv_toast, even when the text views are
        // also absent.
        missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast_content;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new DemoToastLayoutBinding((ConstraintLayout) rootView, ivToast, tvToastContent,
          tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the toast root. If attachToParent is
    // true, the parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.demo_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
