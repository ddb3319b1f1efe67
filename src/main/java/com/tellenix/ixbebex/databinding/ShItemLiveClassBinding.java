/*
 * Binds the sh_item_live_class layout, rooted in a CardView, to its RecyclerView and class-name
 * TextView. inflate builds the tree and delegates to bind. bind finds both children by id and
 * builds an immutable holder, or throws a NullPointerException naming the first id not found.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemLiveClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the view reference is held; this class sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClassName;

  private ShItemLiveClassBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the CardView root instead of the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.sh_item_live_class, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemLiveClassBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      // The CardView cast comes after both lookups, so a wrong root type only surfaces once both
      // children have been found.
      return new ShItemLiveClassBinding((CardView) rootView, recyclerView, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/tv_class_name when only
    // recycler_view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
