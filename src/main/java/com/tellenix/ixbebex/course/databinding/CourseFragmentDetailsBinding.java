/*
 * Holds the two views of the course_fragment_details layout, an ExpandableRecyclerView and a
 * TextView under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks
 * both views up by ID and throws a NullPointerException naming the first one absent, so a returned
 * binding never has a null field.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseFragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final TextView tvContinueLast;

  private CourseFragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView recyclerView, @NonNull TextView tvContinueLast) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvContinueLast = tvContinueLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * recycler_view is checked before tv_continue_last, so if both are absent the error names
   * recycler_view. The root cast to ConstraintLayout happens only after both are found.
   */
  @NonNull
  public static CourseFragmentDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.recycler_view;
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continue_last;
      TextView tvContinueLast = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLast == null) {
        break missingId;
      }

      return new CourseFragmentDetailsBinding((ConstraintLayout) rootView, recyclerView,
          tvContinueLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only shapes the root's layout params. With it true,
    // the root is added to parent, which must then be non-null. Either way the root, not the
    // parent, is returned.
    View root = inflater.inflate(R.layout.course_fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
