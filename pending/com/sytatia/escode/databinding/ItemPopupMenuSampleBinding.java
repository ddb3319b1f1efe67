/*
 * Binds item_popup_menu_sample, a layout whose root is itself the single TextView, so bind does no
 * child lookups and has no missing-view path.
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

public final class ItemPopupMenuSampleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textview;

  private ItemPopupMenuSampleBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMenuSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMenuSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_menu_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMenuSampleBinding bind(@NonNull View rootView) {
    // With no lookup to fail, null is the only input rejected by name. The check is needed because
    // casting null succeeds and the constructor would otherwise store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textview and the root are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView textview = (TextView) rootView;

    return new ItemPopupMenuSampleBinding((TextView) rootView, textview);
  }
}
