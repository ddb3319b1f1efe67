/*
 * View binding for the analysis_view layout that exposes no child views, only its LinearLayout
 * root.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

public final class AnalysisViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private AnalysisViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards only when attachToParent is true; that case needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    
    // No child lookup is needed; the cast throws ClassCastException if the layout root is not a
    // LinearLayout.
    return new AnalysisViewBinding((LinearLayout) rootView);
  }
}
