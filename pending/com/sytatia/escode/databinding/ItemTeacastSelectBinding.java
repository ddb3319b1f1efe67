/*
 * Binds the item_teacast_select layout, a LinearLayout root holding two PressAlphaTextView
 * children, tvLeft and tvRight, and fails in bind if either id is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemTeacastSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PressAlphaTextView, so the view under tv_left must be that class or a subclass; a
   * plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final PressAlphaTextView tvLeft;

  @NonNull
  public final PressAlphaTextView tvRight;

  private ItemTeacastSelectBinding(@NonNull LinearLayout rootView, @NonNull PressAlphaTextView tvLeft,
      @NonNull PressAlphaTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacastSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is a separate step
    // controlled by the flag, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_teacast_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacastSelectBinding bind(@NonNull View rootView) {
    int id;
    // tv_left is checked before tv_right, so when both are missing the exception names tv_left; a
    // cast failure raises ClassCastException instead.
    missingId: {
      id = R.id.tv_left;
      PressAlphaTextView tvLeft = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      PressAlphaTextView tvRight = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemTeacastSelectBinding((LinearLayout) rootView, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
