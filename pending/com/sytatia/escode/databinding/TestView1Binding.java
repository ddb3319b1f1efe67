/*
 * Binds R.layout.test_view1 and exposes only its LinearLayout root through getRoot; the binding
 * keeps no child views as fields, so bind performs no id lookups and cannot report a missing view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TestView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TestView1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestView1Binding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a root that is not a
    // LinearLayout throws ClassCastException in the next statement.
    Objects.requireNonNull(rootView, "rootView");

    return new TestView1Binding((LinearLayout) rootView);
  }
}
