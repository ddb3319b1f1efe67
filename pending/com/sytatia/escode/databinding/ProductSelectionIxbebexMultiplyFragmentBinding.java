/*
 * Inflates or binds product_selection_ixbebex_multiply_fragment and exposes its root and close
 * view as final fields. bind does a single id lookup and throws with the full resource name when
 * that lookup fails. The inflate overloads are the usual entry points, and both end in bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the single child tv_close of product_selection_ixbebex_multiply_fragment under a
 * LinearLayout root.
 */
public final class ProductSelectionIxbebexMultiplyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  private ProductSelectionIxbebexMultiplyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionIxbebexMultiplyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionIxbebexMultiplyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only sets layout params. Attaching is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_selection_ixbebex_multiply_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionIxbebexMultiplyFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the code after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after tv_close is found; any other root type throws
      // ClassCastException here.
      return new ProductSelectionIxbebexMultiplyFragmentBinding((LinearLayout) rootView, tvClose);
    }
    // The message carries the package:type/entry name of tv_close, the only id this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
