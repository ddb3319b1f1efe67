/*
 * Binds the tiku_fragment_collection_or_note layout: a ConstraintLayout root with one required
 * ExpandableRecyclerView. bind searches the root for the list by id and builds the binding only
 * when it is found, otherwise it throws naming the missing id. inflate creates the view tree first
 * and then goes through the same bind path, so both entry points apply the same check.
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

public final class TikuFragmentCollectionOrNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  private TikuFragmentCollectionOrNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentCollectionOrNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The cast assumes the view under recycler_view is an ExpandableRecyclerView; a plain view
      // with that id would throw ClassCastException here.
      ExpandableRecyclerView recyclerView = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      // Success returns straight out of the block; falling through to the break is the only way to
      // reach the throw, with id still set to R.id.recycler_view.
      if (recyclerView != null) {
        return new TikuFragmentCollectionOrNoteBinding((ConstraintLayout) rootView, recyclerView);
      }
      break missingId;
    }
    // Turns the numeric id into its package:type/entry form so the exception names
    // id/recycler_view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuFragmentCollectionOrNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentCollectionOrNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached so that root only shapes the layout parameters; it is
    // attached by hand when requested, and a null root with attachToRoot true throws.
    View view = inflater.inflate(R.layout.tiku_fragment_collection_or_note, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
