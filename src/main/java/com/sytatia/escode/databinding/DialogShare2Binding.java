/*
 * Wraps the LinearLayout inflated from dialog_share_2 and exposes the RecyclerView inside it. Each
 * inflate path ends in bind, which finds recycler_view once and stores it, so callers use the
 * field directly. If recycler_view is absent, bind throws a NullPointerException naming that id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that a binding can exist only after bind has found the RecyclerView.
   */
  private DialogShare2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShare2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The result is cast to RecyclerView on assignment, so a view with this id of a different
      // class fails with ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which the layout's root element must match.
      return new DialogShare2Binding((LinearLayout) rootView, recyclerView);
    }
    // A break is the only way to reach this line, and with a single lookup it always refers to
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so that layout params can be resolved; the real attachment happens
    // below, when it is requested.
    View root = inflater.inflate(R.layout.dialog_share_2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
