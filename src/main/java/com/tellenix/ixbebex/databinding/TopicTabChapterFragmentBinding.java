/*
 * Binds a chapter screen whose root is a PageStateView containing an expandable recycler list and
 * a continue label. inflate builds it from topic_tab_chapter_fragment and passes it to bind. bind
 * resolves the list, takes the root as stateFrame, then resolves the label, throwing with the
 * resource name of the first child not found.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabChapterFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  /**
   * Same object as the private rootView and as getRoot().
   */
  @NonNull
  public final PageStateView stateFrame;

  @NonNull
  public final TextView tvContinueLast;

  private TopicTabChapterFragmentBinding(@NonNull PageStateView rootView,
      @NonNull ExpandableRecyclerView recyclerView, @NonNull PageStateView stateFrame,
      @NonNull TextView tvContinueLast) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrame = stateFrame;
    this.tvContinueLast = tvContinueLast;
  }

  @Override
  @NonNull
  public PageStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater never adds the view; the add below is the only one.
    View root = inflater.inflate(R.layout.topic_tab_chapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabChapterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The root is not searched by this lookup, which is why stateFrame below is taken by cast
      // rather than by id.
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the state frame.
      PageStateView stateFrame = (PageStateView) rootView;

      id = R.id.tv_continue_last;
      TextView tvContinueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      // A root that is not a PageStateView already fails with ClassCastException at the stateFrame
      // cast, before reaching this return.
      return new TopicTabChapterFragmentBinding((PageStateView) rootView, recyclerView, stateFrame,
          tvContinueLast);
    }
    // If recycler_view is absent, id is still R.id.recycler_view here and the label is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
