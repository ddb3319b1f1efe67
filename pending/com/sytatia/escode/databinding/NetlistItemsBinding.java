/*
 * Binds the netlist_items layout to typed fields: a RelativeLayout root holding one ImageView and
 * two TextViews. Both inflate overloads end in bind. bind looks up ItemImage, ItemSecond and
 * ItemTitle in that order. It either returns an instance with all three set or throws naming the
 * first id it could not find.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetlistItemsBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ItemImage;

  @NonNull public final TextView ItemSecond;

  @NonNull public final TextView ItemTitle;

  /**
   * Private, so an instance only comes from bind after all three lookups have succeeded.
   */
  private NetlistItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ItemImage,
      @NonNull TextView ItemSecond, @NonNull TextView ItemTitle) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemSecond = ItemSecond;
    this.ItemTitle = ItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below because inflating with attach true would return the parent, not the root
    // that bind needs. A true attachToParent requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.netlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetlistItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.ItemImage;
      // The search covers views below rootView; if none carries this id, the break skips the
      // remaining lookups.
      ImageView ItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.ItemSecond;
      TextView ItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (ItemSecond == null) {
        break missingId;
      }

      id = R.id.ItemTitle;
      TextView ItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new NetlistItemsBinding((RelativeLayout) rootView, ItemImage, ItemSecond, ItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
