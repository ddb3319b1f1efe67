/*
 * Binds a layout that exposes nothing but its LinearLayout root: there are no child fields and no
 * id lookups. Both inflate overloads route the new root through bind, which rejects null and wraps
 * the root.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

public final class DemoLayoutProgressRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoLayoutProgressRecallBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is done below, not by the inflater; attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.demo_layout_progress_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutProgressRecallBinding bind(@NonNull final View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check gives a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout makes this cast throw ClassCastException.
    return new DemoLayoutProgressRecallBinding((LinearLayout) rootView);
  }
}
