/*
 * Binds a layout whose LinearLayout root holds one required TextView for a message. bind looks
 * that child up and throws with its resource name if it is absent; otherwise it wraps the root and
 * child together. The inflate overloads create the root detached, attach it to parent only on
 * request, and then bind it.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ccLoadingMessage;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ccLoadingMessage) {
    this.rootView = rootView;
    this.ccLoadingMessage = ccLoadingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {

    // Assigned before the lookup so the throw can name the id if the lookup fails.
    int id;
    missingId: {
      id = R.id.cc_loading_message;
      TextView ccLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      // With only one required child, this is the single failure path into the throw below.
      if (ccLoadingMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LoadingDialogBinding((LinearLayout) rootView, ccLoadingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root itself, which bind then searches.
    View root = inflater. inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
