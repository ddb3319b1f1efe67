/*
 * Wraps a layout whose root view is itself a CheckBox, exposed both as the root and as
 * vTypecheckbox. inflate builds the view and defers to bind, which only checks for null and casts.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class VtypeCheckboxsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox vTypecheckbox;

  private VtypeCheckboxsBinding(@NonNull CheckBox rootView, @NonNull CheckBox vTypecheckbox) {
    this.rootView = rootView;
    // Both fields hold the same CheckBox, because the layout has no children to look up.
    this.vTypecheckbox = vTypecheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static VtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vtype_checkboxs, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtypeCheckboxsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a CheckBox throws ClassCastException rather than a missing-view error.
    return new VtypeCheckboxsBinding((CheckBox) rootView, (CheckBox) rootView);
  }
}
