/*
 * Wraps the demo_item_spinner_dropdown layout in a ViewBinding; its root is a single TextView with
 * no bound children. The inflate overloads create the view and pass it to bind, which only checks
 * for null and casts.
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
 * Use the static factory methods to create instances of DemoItemSpinnerDropdownBinding from layouts.
 *
 */
public final class DemoItemSpinnerDropdownBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private DemoItemSpinnerDropdownBinding(
      @NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added separately, so the inflated TextView, not parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.demo_item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new DemoItemSpinnerDropdownBinding((TextView) rootView);
  }
}
