/*
 * Wraps the tiku_function_layout_exam_base layout, a LinearLayout root with no child views held by
 * id. inflate creates the view and passes it to bind, which checks it for null and casts it;
 * getRoot returns that root.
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

public final class TikuFunctionLayoutExamBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutExamBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutExamBaseBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" because the annotation alone does not reject a null;
    // a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TikuFunctionLayoutExamBaseBinding((LinearLayout) rootView);
  }

  @NonNull
  public static TikuFunctionLayoutExamBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutExamBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used only for layout parameters here; the explicit addView attaches the view when
    // asked, so attachToRoot true with a null root throws.
    View view = inflater.inflate(R.layout.tiku_function_layout_exam_base, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
