/*
 * Binds a layout whose root is a single TextView with no children to look up. bind casts the given
 * view to TextView and wraps it, and getRoot returns that same TextView.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class MenuActionFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MenuActionFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActionFilterBinding bind(@NonNull View rootView) {
    // The root is the only input, so a null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView fails here with ClassCastException instead of producing a
    // binding.
    return new MenuActionFilterBinding((TextView) rootView);
  }

  @NonNull
  public static MenuActionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives back the TextView root itself, so the cast in bind applies to it.
    View root = inflater. inflate(R.layout.menu_action_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
