/*
 * Binds an exam screen whose root is a PageStateView holding a RecyclerView and a continue label.
 * inflate builds it from topic_tab_exam_fragment and passes it to bind. bind resolves the list,
 * casts the root to stateFrame and resolves the label, throwing with the first missing id's name.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabExamFragmentBinding implements ViewBinding {
  @NonNull
  private final PageStateView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as the private rootView and getRoot().
   */
  @NonNull
  public final PageStateView stateFrame;

  @NonNull
  public final TextView tvContinueLast;

  private TopicTabExamFragmentBinding(@NonNull PageStateView rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageStateView stateFrame,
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
  public static TopicTabExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the add below is the only attachment; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.topic_tab_exam_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabExamFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Descendants of the root are searched, not the root itself, so stateFrame cannot be found
      // this way and is cast instead.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      return new TopicTabExamFragmentBinding((PageStateView) rootView, recyclerView, stateFrame,
          tvContinueLast);
    }
    // For a layout without tv_continue_last, id holds that id here, so the message names it in the
    // form package:id/tv_continue_last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
