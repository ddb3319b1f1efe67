/*
 * Binds the demo_fragment_dialog_edit layout, whose whole tree is one EditText. bind needs no
 * child lookup and stores that root twice, as the root and as etInput, so both fields refer to the
 * same view.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

public final class DemoFragmentDialogEditBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etInput;

  private DemoFragmentDialogEditBinding(@NonNull EditText rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentDialogEditBinding bind(@NonNull View rootView) {
    // There is no id to report here, so a null root fails with the parameter name instead of a
    // missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an EditText; any other view type throws ClassCastException.
    EditText etInput = (EditText) rootView;

    return new DemoFragmentDialogEditBinding((EditText) rootView, etInput);
  }
}
