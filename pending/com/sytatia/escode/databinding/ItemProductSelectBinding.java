/*
 * Binds item_product_select, a LinearLayout root holding a TableLayout and a category title
 * TextView. The inflate overloads create the tree and pass it to bind, which needs both children.
 * If either is absent, bind throws with that view's resource name instead of returning a partial
 * binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemProductSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root. The
    // parent still supplies layout params and must be non-null for addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.table_layout;
      // table_layout is checked before tv_category_title, so if both are missing only table_layout
      // is reported.
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root that has both children fails with
      // ClassCastException.
      return new ItemProductSelectBinding((LinearLayout) rootView, tableLayout, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
