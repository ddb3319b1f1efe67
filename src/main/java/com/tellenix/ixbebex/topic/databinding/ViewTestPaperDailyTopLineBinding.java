/*
 * Binds the view_test_paper_daily_top_line layout, whose root view is itself a LineView, so no
 * child lookups are needed. Both inflate overloads finish in bind, which checks for null, casts
 * the root and stores that one view both as the root and as the public lineView field.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.daily.LineView;

import androidx.viewbinding.ViewBinding;

public final class ViewTestPaperDailyTopLineBinding implements ViewBinding {
  @NonNull
  private final LineView rootView;

  @NonNull
  public final LineView lineView;

  /**
   * bind is the only caller and passes the same view twice, so getRoot() and lineView return the
   * same LineView.
   */
  private ViewTestPaperDailyTopLineBinding(@NonNull LineView rootView, @NonNull LineView lineView) {
    this.rootView = rootView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_test_paper_daily_top_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestPaperDailyTopLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LineView.
    LineView lineView = (LineView) rootView;

    return new ViewTestPaperDailyTopLineBinding((LineView) rootView, lineView);
  }
}
