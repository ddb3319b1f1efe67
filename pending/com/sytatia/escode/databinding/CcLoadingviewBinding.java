/*
 * Binds the cc_loadingview layout, whose views are inflated directly into a caller-supplied parent
 * rather than under a root of their own. The only inflate overload requires that parent, inflates
 * into it, then binds the parent itself. As a result, getRoot returns the caller's container,
 * which holds the loading message TextView and a centre Space.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CcLoadingviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ccLoadingMessage;

  @NonNull
  public final Space spaceCenter;

  private CcLoadingviewBinding(@NonNull View rootView, @NonNull TextView ccLoadingMessage,
      @NonNull Space spaceCenter) {
    this.rootView = rootView;
    this.ccLoadingMessage = ccLoadingMessage;
    this.spaceCenter = spaceCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLoadingviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc_loading_message;
      TextView ccLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ccLoadingMessage == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      return new CcLoadingviewBinding(rootView, ccLoadingMessage, spaceCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CcLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it and the parent then serves as
    // the binding root; null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated views to parent, so bind then searches parent
    // for cc_loading_message and space_center.
    inflater.inflate(R.layout.cc_loadingview, parent);
    return bind(parent);
  }
}
