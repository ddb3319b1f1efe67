/*
 * Wraps the tiku_function_layout_exam layout, a LinearLayout root that exposes no child views, so
 * the binding holds only that root. Callers reach it either through inflate, which builds the view
 * and hands it to bind, or by calling bind on an existing view.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuFunctionLayoutExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutExamBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding bind(@NonNull View rootView) {
    // The check throws with the message "rootView" because the annotation does not stop a null at
    // runtime; a non-LinearLayout root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TikuFunctionLayoutExamBinding((LinearLayout) rootView);
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps inflation and attachment apart: root only supplies layout parameters,
    // and addView below needs a non-null root when attachToRoot is true.
    View view = inflater.inflate(R.layout.tiku_function_layout_exam, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
