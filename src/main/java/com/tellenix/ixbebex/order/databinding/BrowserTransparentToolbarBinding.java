/*
 * Inflates or wraps the browser_transparent_toolbar view tree and holds typed references to its
 * FrameLayout root and five children: a container FrameLayout, a StateFrameLayout, two
 * PressScaleImageButton views and a ShoppingBottomFunctionView. Callers either inflate, which goes
 * through bind, or call bind directly on an existing tree. bind checks the five ids in declaration
 * order and throws a NullPointerException naming the first absent one, so a built binding has
 * every field non-null.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.order.R;
import com.tellenix.ixbebex.order.book.ShoppingBottomFunctionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserTransparentToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final StateFrameLayout changeFace;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final PressScaleImageButton ivShare;

  @NonNull
  public final ShoppingBottomFunctionView shoppingBottomFunction;

  private BrowserTransparentToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browserContainer, @NonNull StateFrameLayout changeFace,
      @NonNull PressScaleImageButton ivBack, @NonNull PressScaleImageButton ivShare,
      @NonNull ShoppingBottomFunctionView shoppingBottomFunction) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
    this.changeFace = changeFace;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.shoppingBottomFunction = shoppingBottomFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes from the XML are not applied, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserTransparentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by hand below so the inflater returns the new
    // root and not parent.
    View root = inflater.inflate(R.layout.browser_transparent_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserTransparentToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.browser_container;
      FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.change_face;
      // Each lookup's type comes from the assignment, so a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      StateFrameLayout changeFace = ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      PressScaleImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.shopping_bottom_function;
      ShoppingBottomFunctionView shoppingBottomFunction = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBottomFunction == null) {
        break missingId;
      }

      // This cast runs only after all five lookups pass, and throws ClassCastException if the root
      // is not a FrameLayout.
      return new BrowserTransparentToolbarBinding((FrameLayout) rootView, browserContainer,
          changeFace, ivBack, ivShare, shoppingBottomFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
