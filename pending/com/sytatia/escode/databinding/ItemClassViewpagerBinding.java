/*
 * Binds the item_class_viewpager layout, a LinearLayout holding a background image and three text
 * views for title, price and related price. The inflate overloads delegate to bind, which resolves
 * each child by ID in a fixed order and stops at the first one absent, reporting it by resource
 * name. The root also serves as the container field. All references are final and set once in the
 * private constructor.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classInfoBackground;

  @NonNull
  public final LinearLayout classInfoContainer;

  @NonNull
  public final TextView classInfoPrice;

  @NonNull
  public final TextView classInfoRelatePrice;

  @NonNull
  public final TextView classInfoTitle;

  private ItemClassViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classInfoBackground, @NonNull LinearLayout classInfoContainer,
      @NonNull TextView classInfoPrice, @NonNull TextView classInfoRelatePrice,
      @NonNull TextView classInfoTitle) {
    this.rootView = rootView;
    this.classInfoBackground = classInfoBackground;
    this.classInfoContainer = classInfoContainer;
    this.classInfoPrice = classInfoPrice;
    this.classInfoRelatePrice = classInfoRelatePrice;
    this.classInfoTitle = classInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. Attaching happens below, and only when asked,
    // in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_class_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassViewpagerBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so the labeled break leaves the failing ID
    // for the message after the block. The lookups run background, price, related price, then
    // title.
    int id;
    missingId: {
      id = R.id.class_info_background;
      ImageView classInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (classInfoBackground == null) {
        break missingId;
      }
      // The container is the root itself, so it needs no lookup and cannot be missing. It and
      // rootView are the same object.
      LinearLayout classInfoContainer = (LinearLayout) rootView;

      id = R.id.class_info_price;
      TextView classInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (classInfoPrice == null) {
        break missingId;
      }
      id = R.id.class_info_relatePrice;
      TextView classInfoRelatePrice = ViewBindings.findChildViewById(rootView, id);
      if (classInfoRelatePrice == null) {
        break missingId;
      }
      id = R.id.class_info_title;
      TextView classInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (classInfoTitle == null) {
        break missingId;
      }
      return new ItemClassViewpagerBinding((LinearLayout) rootView, classInfoBackground,
          classInfoContainer, classInfoPrice, classInfoRelatePrice, classInfoTitle);
    }
    // Reached only through a break. The resource name makes the error point at the entry in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
