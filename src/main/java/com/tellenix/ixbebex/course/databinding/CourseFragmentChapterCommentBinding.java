/*
 * Turns the course_fragment_chapter_comment layout into a typed holder of six child views inside a
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds every required view by ID and either returns a binding or throws. Callers then show
 * getRoot and read the public final fields, which stay tied to that one tree.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseFragmentChapterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final TextView inputHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundRelativeLayout rlComment;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  private CourseFragmentChapterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flComment, @NonNull TextView inputHolder,
      @NonNull RecyclerView recyclerView, @NonNull ESSwipeRefreshLayout refreshLayout,
      @NonNull QMUIRoundRelativeLayout rlComment, @NonNull StateFrameLayout stateFrameLayout) {
    this.rootView = rootView;
    this.flComment = flComment;
    this.inputHolder = inputHolder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.stateFrameLayout = stateFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its ID in id, then searches the views under rootView. The first null
   * leaves the labelled block, so the code after it reports that ID. Lookups run in the order
   * fl_comment, input_holder, recycler_view, refresh_layout, rl_comment, state_frame_layout, so
   * with two views absent only the earlier one is named.
   */
  @NonNull
  public static CourseFragmentChapterCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.input_holder;
      TextView inputHolder = ViewBindings.findChildViewById(rootView, id);
      if (inputHolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ESSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      QMUIRoundRelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs the layout root to be a
      // ConstraintLayout; otherwise it throws ClassCastException instead of the missing-view
      // error.
      return new CourseFragmentChapterCommentBinding((ConstraintLayout) rootView, flComment,
          inputHolder, recyclerView, refreshLayout, rlComment, stateFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CourseFragmentChapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentChapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching is left false so
    // that inflate returns the layout root itself rather than the parent, and the adding happens
    // below.
    View root = inflater.inflate(R.layout.course_fragment_chapter_comment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException here, so a parent is
      // needed whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }
}
