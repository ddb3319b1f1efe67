/*
 * Wraps the tiku_function_layout_view_base layout, a LinearLayout root with no children exposed by
 * id, so only the root is stored. inflate builds the view and passes it to bind, which checks it
 * for null and casts it; getRoot returns the same view.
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

public final class TikuFunctionLayoutViewBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutViewBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutViewBaseBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", since the annotation is not checked
    // at runtime; any root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TikuFunctionLayoutViewBaseBinding((LinearLayout) rootView);
  }

  @NonNull
  public static TikuFunctionLayoutViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root contributes layout parameters only; the view is attached afterwards when requested, so
    // a null root combined with attachToRoot true throws at addView.
    View view = inflater.inflate(R.layout.tiku_function_layout_view_base, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
