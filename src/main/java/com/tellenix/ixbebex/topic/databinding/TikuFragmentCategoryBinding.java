/*
 * Binds the tiku_fragment_category layout, a ConstraintLayout root with a single
 * ExpandableRecyclerView child. inflate creates the layout and calls bind, which resolves that
 * child by ID and throws a NullPointerException naming it when it is absent.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  private TikuFragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is the same ID constant that TikuFragmentAccurateBinding casts to
      // RecyclerView. Here, in tiku_fragment_category, it must resolve to an
      // ExpandableRecyclerView.
      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TikuFragmentCategoryBinding((ConstraintLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand so that bind gets
    // the root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tiku_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
