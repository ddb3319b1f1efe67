/*
 * Binds the is_image_selection_dialog layout, a LinearLayout root with two Buttons, to typed
 * fields. inflate creates the view tree, and bind looks up btn_pick_photo and then btn_take_photo,
 * so a built instance always holds both buttons. A missing button raises a NullPointerException
 * that names its id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IsImageSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnTakePhoto;

  private IsImageSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPickPhoto, @NonNull Button btnTakePhoto) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsImageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to resolve against, and the
    // view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsImageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.is_image_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsImageSelectionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.btn_pick_photo;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      // Checked only after btn_pick_photo exists, so if both are missing the error reports
      // btn_pick_photo.
      id = R.id.btn_take_photo;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type shows up as ClassCastException, not
      // as a missing-view error.
      return new IsImageSelectionDialogBinding((LinearLayout) rootView, btnPickPhoto, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
