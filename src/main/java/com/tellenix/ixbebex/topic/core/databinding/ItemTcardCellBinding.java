/*
 * Gives typed access to the item_tcard_cell layout, whose root is itself a TextView. The single
 * bound field and the root are therefore the same object, and no child lookup takes place.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTcardCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field refers to the very same view as rootView.
   */
  @NonNull
  public final TextView text;

  private ItemTcardCellBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTcardCellBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null root
    // fail with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView text = (TextView) rootView;

    return new ItemTcardCellBinding((TextView) rootView, text);
  }

  @NonNull
  public static ItemTcardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTcardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, and the view is attached only when asked, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_tcard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
