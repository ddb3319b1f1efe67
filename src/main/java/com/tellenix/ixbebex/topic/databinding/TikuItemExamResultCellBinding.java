/*
 * Wraps the tiku_item_exam_result_cell layout, a lone TextView root, and exposes it both through
 * getRoot() and as the text field.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuItemExamResultCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TikuItemExamResultCellBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemExamResultCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemExamResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tiku_item_exam_result_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemExamResultCellBinding bind(@NonNull View rootView) {
    // A null root throws here, since casting null would not fail and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the root itself is the text view; a root that is not a TextView
    // throws ClassCastException.
    TextView text = (TextView) rootView;

    return new TikuItemExamResultCellBinding((TextView) rootView, text);
  }
}
