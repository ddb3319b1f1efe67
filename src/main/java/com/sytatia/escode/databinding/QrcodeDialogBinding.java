/*
 * Wraps the qrcode_dialog layout: a LinearLayout root holding an ImageButton, a RelativeLayout, a
 * TextView and an ImageView. The inflate overloads create the view tree and pass its root to bind,
 * which resolves the four children by id in that order. It constructs the binding only if each
 * child is present; the first absent child stops the search, and its id becomes a resource name in
 * the thrown exception.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class QrcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final RelativeLayout qrContainer;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final ImageView qrView;

  private QrcodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCloseDialog, @NonNull RelativeLayout qrContainer,
      @NonNull TextView qrTitle, @NonNull ImageView qrView) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
    this.qrContainer = qrContainer;
    this.qrTitle = qrTitle;
    this.qrView = qrView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrcodeDialogBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the first child that was
    // not found. For example, when qr_title is missing, the two earlier lookups have succeeded and
    // the message names qr_title.
    int id;
    missingId: {
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.qr_container;
      RelativeLayout qrContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrContainer == null) {
        break missingId;
      }

      id = R.id.qr_title;
      TextView qrTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrTitle == null) {
        break missingId;
      }

      id = R.id.qr_view;
      ImageView qrView = ViewBindings.findChildViewById(rootView, id);
      if (qrView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast to LinearLayout still throws
      // ClassCastException if the layout root is another type.
      return new QrcodeDialogBinding((LinearLayout) rootView, ibCloseDialog, qrContainer, qrTitle,
          qrView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while inflate
    // returns the layout root itself, which bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qrcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
