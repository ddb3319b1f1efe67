/*
 * Wraps the root LinearLayout of the item_versus layout so callers can inflate it, or adopt an
 * existing view, and reach that root through the ViewBinding interface; no child views are looked
 * up or exposed.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVersusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVersusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout parameters
    // here; attaching happens through addView, which throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.item_versus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersusBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException naming rootView; a non-null root that is not a
    // LinearLayout then fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVersusBinding((LinearLayout) rootView);
  }
}
