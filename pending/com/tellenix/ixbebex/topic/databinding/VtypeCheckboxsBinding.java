/*
 * Binds the vtype_checkboxs layout, whose only view is a CheckBox at the root, so no child lookups
 * happen. bind casts the root once and stores it twice, so getRoot and vTypecheckbox return the
 * same object.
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

public final class VtypeCheckboxsBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox vTypecheckbox;

  private VtypeCheckboxsBinding(@NonNull CheckBox rootView, @NonNull CheckBox vTypecheckbox) {
    this.rootView = rootView;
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
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtypeCheckboxsBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null but checked anyway, so a null from a caller fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here; a root that is not a CheckBox throws ClassCastException at this
    // cast.
    CheckBox vTypecheckbox = (CheckBox) rootView;

    return new VtypeCheckboxsBinding((CheckBox) rootView, vTypecheckbox);
  }
}
