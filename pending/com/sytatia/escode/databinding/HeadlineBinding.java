/*
 * Binds the headline layout, whose LinearLayout root doubles as the llHandline field, to typed
 * references. inflate builds the tree, and bind looks up ivHandline and viewFlipper under it. A
 * missing child raises a NullPointerException that names its id, so a built instance holds only
 * non-null views.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandline;

  /**
   * This is the same object as rootView: the layout's root is exposed under this name rather than
   * found by id.
   */
  @NonNull
  public final LinearLayout llHandline;

  @NonNull
  public final ViewFlipper viewFlipper;

  private HeadlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandline,
      @NonNull LinearLayout llHandline, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivHandline = ivHandline;
    this.llHandline = llHandline;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params only. A true attachToParent calls addView on it, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_handline;
      ImageView ivHandline = ViewBindings.findChildViewById(rootView, id);
      if (ivHandline == null) {
        break missingId;
      }

      // The root itself is taken as llHandline with no id lookup, so id still holds iv_handline
      // here. A root that is not a LinearLayout throws ClassCastException at this point, before
      // view_flipper is even checked.
      LinearLayout llHandline = (LinearLayout) rootView;

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      return new HeadlineBinding((LinearLayout) rootView, ivHandline, llHandline, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
