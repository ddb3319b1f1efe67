/*
 * Wraps the tiku_fragment_wrong_category layout, whose root is a LinearLayout and which exposes no
 * child views, so the binding holds only that root. A caller either inflates the layout through
 * inflate, which hands the new view to bind, or calls bind on a view that already exists; getRoot
 * then returns the same view.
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

public final class TikuFragmentWrongCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TikuFragmentWrongCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentWrongCategoryBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails early with the message
    // "rootView"; a root that is not a LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TikuFragmentWrongCategoryBinding((LinearLayout) rootView);
  }

  @NonNull
  public static TikuFragmentWrongCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentWrongCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with root but false lets root supply the layout parameters without attaching yet;
    // attachToRoot true with a null root therefore throws at addView.
    View view = inflater.inflate(R.layout.tiku_fragment_wrong_category, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
