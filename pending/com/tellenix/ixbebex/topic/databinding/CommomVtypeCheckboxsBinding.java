/*
 * View binding for a layout made of one CheckBox as its root, so getRoot and vTypecheckbox return
 * the same object; inflate creates it, optionally attaches it, then passes it to bind.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

public final class CommomVtypeCheckboxsBinding implements ViewBinding {

  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox vTypecheckbox;

  private CommomVtypeCheckboxsBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox vTypecheckbox) {
    this.rootView = rootView;
    this.vTypecheckbox = vTypecheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomVtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomVtypeCheckboxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; with attachToParent true,
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.commom_vtype_checkboxs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomVtypeCheckboxsBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, before the cast below.
    Objects.requireNonNull(rootView, "rootView");
    
    // The root view itself is the check box.
    CheckBox vTypecheckbox = (CheckBox) rootView;
    // Both constructor arguments are the same view; a root that is not a CheckBox fails at the
    // cast above with ClassCastException.
    return new CommomVtypeCheckboxsBinding((CheckBox) rootView, vTypecheckbox);
  }
}
