/*
 * Binds a list-item layout that is a single TextView, so the root and tvTitle are one and the same
 * object. inflate creates the view and passes it to bind. bind does no child search: it only
 * rejects a null view and casts it.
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

public final class DemoDialogDefaultListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private DemoDialogDefaultListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_dialog_default_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoDialogDefaultListItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so a null root is the only case reported, under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view fills both fields. The cast throws ClassCastException if rootView is not a
    // TextView.
    return new DemoDialogDefaultListItemBinding((TextView) rootView, (TextView) rootView);
  }
}
