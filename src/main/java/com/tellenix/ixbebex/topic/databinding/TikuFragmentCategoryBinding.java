package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.topic.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import app.view.b_2;
import app.view.c_2;

/**
 * Binding for tiku_fragment_category. Its only required child, recycler_view, must be an
 * ExpandableRecyclerView rather than a plain RecyclerView for the cast in bind to succeed.
 */
public final class TikuFragmentCategoryBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ExpandableRecyclerView recyclerView;

  private TikuFragmentCategoryBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ExpandableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuFragmentCategoryBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast directly, so it must be a ConstraintLayout.
      return new TikuFragmentCategoryBinding((ConstraintLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @l0_2
  public static TikuFragmentCategoryBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuFragmentCategoryBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The view is attached only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
