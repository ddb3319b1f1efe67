/*
 * Binds the demo_layout_feedback_question_type layout: a LinearLayout root holding one
 * RecyclerView, rvFeedbackList. The inflate overloads create the root unattached, add it to parent
 * on request, and call bind. bind finds the RecyclerView by ID and either builds the binding or
 * throws with the missing view's resource name.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoLayoutFeedbackQuestionTypeBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "LinearLayout".
 * The root of the XML must be a Design "LinearLayout".
 */
public final class DemoLayoutFeedbackQuestionTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedbackList;

  private DemoLayoutFeedbackQuestionTypeBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedbackList) {
    this.rootView = rootView;
    this.rvFeedbackList = rvFeedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout itself; true would return parent
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.demo_layout_feedback_question_type, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
    int id;
    // The break taken on a missing RecyclerView leaves id as R.id.rv_feedback_list for the message
    // below.
    missingId: {
      id = R.id.rv_feedback_list;
      RecyclerView rvFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DemoLayoutFeedbackQuestionTypeBinding((LinearLayout) rootView, rvFeedbackList);
    }
    // getResourceName resolves the failed ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
