/*
 * Gives a ViewBinding for the demo_item_spinner_select layout, whose root is one TextView and
 * which has no child fields. Both inflate overloads end in bind, which rejects null and casts the
 * root.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Use the static factory methods to create instances of DemoItemSpinnerSelectBinding from layouts.
 *
 */
public final class DemoItemSpinnerSelectBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private DemoItemSpinnerSelectBinding(
      @NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the new TextView; parent, when
    // attachToParent is set, gets it through addView instead.
    View root = inflater.inflate(R.layout.demo_item_spinner_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemSpinnerSelectBinding bind(@NonNull View rootView) {
    // No lookup follows, so this is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root fails this cast with ClassCastException.
    return new DemoItemSpinnerSelectBinding((TextView) rootView);
  }
}
