/*
 * Binds the layout_search_content layout. inflate builds the tree, and bind finds an EditText and
 * a hint TextView beneath the root. The root RelativeLayout doubles as rlEdit. bind throws with
 * the missing view's resource name before any binding exists if a child is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchQuestions;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvEditHint;

  private LayoutSearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchQuestions, @NonNull RelativeLayout rlEdit,
      @NonNull TextView tvEditHint) {
    this.rootView = rootView;
    this.etSearchQuestions = etSearchQuestions;
    this.rlEdit = rlEdit;
    this.tvEditHint = tvEditHint;
  }

  @NonNull
  public static LayoutSearchContentBinding bind(@NonNull View rootView) {
    // The EditText is searched first, so a missing et_search_questions is reported even if
    // tv_edit_hint is also missing.
    int viewId = R.id.et_search_questions;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      android.widget.EditText etSearchQuestions = ViewBindings.findChildViewById(rootView, viewId);
      if (etSearchQuestions == null) {
        break missingId;
      }

      // rlEdit is the root cast to RelativeLayout, not a lookup. It runs only after the EditText
      // is found, and a root of another type throws ClassCastException here.
      RelativeLayout rlEdit = (RelativeLayout) rootView;

      viewId = R.id.tv_edit_hint;
      android.widget.TextView tvEditHint = ViewBindings.findChildViewById(rootView, viewId);
      if (tvEditHint == null) {
        break missingId;
      }

      // rlEdit is passed both as the root and as the rlEdit field, so getRoot() and rlEdit return
      // the same view.
      return new LayoutSearchContentBinding(rlEdit, etSearchQuestions, rlEdit, tvEditHint);
    }
    // viewId holds the id that was not found. getResourceName gives its readable name for the
    // message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the parent
    // must be non-null for addView.
    View view = inflater.inflate(R.layout.layout_search_content, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutSearchContentBinding.bind(view);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
