/*
 * Wraps the view tree inflated from R.layout.simple_download_dialog, which has a RelativeLayout
 * root, and exposes six of its children as final fields, so callers need no lookups of their own.
 * Both inflate overloads end in bind, which resolves every child by id before the constructor
 * runs, so an instance exists only when all six views were found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHope;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineView;

  @NonNull
  public final PressAlphaTextView refuse;

  @NonNull
  public final PressAlphaTextView start;

  @NonNull
  public final TextView updateInfo;

  private SimpleDownloadDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHope,
      @NonNull View line1, @NonNull View lineView, @NonNull PressAlphaTextView refuse,
      @NonNull PressAlphaTextView start, @NonNull TextView updateInfo) {
    this.rootView = rootView;
    this.ivHope = ivHope;
    this.line1 = line1;
    this.lineView = lineView;
    this.refuse = refuse;
    this.start = start;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent to build layout params from, and the false flag
    // keeps the attach branch, which dereferences the parent, from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done by the explicit addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.simple_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_hope;
      ImageView ivHope = ViewBindings.findChildViewById(rootView, id);
      if (ivHope == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.refuse;
      PressAlphaTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.start;
      PressAlphaTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.update_info;
      TextView updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when all six children were found.
      return new SimpleDownloadDialogBinding((RelativeLayout) rootView, ivHope, line1, lineView,
          refuse, start, updateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
