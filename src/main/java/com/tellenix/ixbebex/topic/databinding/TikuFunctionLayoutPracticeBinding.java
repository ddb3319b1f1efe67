/*
 * Wraps the tiku_function_layout_practice layout, whose LinearLayout root is the only view the
 * binding keeps. inflate creates the view and then calls bind, which rejects a null and casts the
 * view to LinearLayout; getRoot hands back that root.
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

public final class TikuFunctionLayoutPracticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFunctionLayoutPracticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" on a null argument, since the annotation does not enforce
    // it at runtime; a root of the wrong type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TikuFunctionLayoutPracticeBinding((LinearLayout) rootView);
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFunctionLayoutPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated unattached so root shapes only its layout parameters; attaching is done
    // by hand, and attachToRoot true with a null root throws at addView.
    View view = inflater.inflate(R.layout.tiku_function_layout_practice, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
