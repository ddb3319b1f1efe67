/*
 * Gives typed access to the two QMUIAlphaTextView children, tvClose and tvMoreProduct, of
 * product_selection_fragment under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves tvClose first, then tvMoreProduct, and builds the object only if both exist.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIAlphaTextView tvClose;

  @NonNull
  public final QMUIAlphaTextView tvMoreProduct;

  private ProductSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaTextView tvClose, @NonNull QMUIAlphaTextView tvMoreProduct) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvMoreProduct = tvMoreProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If tv_close is absent, the error names it even when tv_more_product is absent too, because
    // the first break ends the block.
    missingId: {
      id = R.id.tv_close;
      QMUIAlphaTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_more_product;
      QMUIAlphaTextView tvMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreProduct == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after both children were found.
      return new ProductSelectionFragmentBinding((LinearLayout) rootView, tvClose, tvMoreProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
