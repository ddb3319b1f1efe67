/*
 * Holds typed references to the views of the topic_tab_indicator layout: a ConstraintLayout with
 * chapter and exam labels, their area views and indicator images, and a free image. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or call bind
 * on a view they already have. bind looks up each child by id in a fixed order and builds the
 * instance only when all seven are found. The first missing child stops the search and is reported
 * by its resource name.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopicTabIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final View chapterArea;

  @NonNull
  public final ImageView chapterIndicator;

  @NonNull
  public final TextView exam;

  @NonNull
  public final View examArea;

  @NonNull
  public final ImageView examIndicator;

  @NonNull
  public final ImageView free;

  private TopicTabIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chapter,
      @NonNull View chapterArea, @NonNull ImageView chapterIndicator, @NonNull TextView exam,
      @NonNull View examArea, @NonNull ImageView examIndicator, @NonNull ImageView free) {
    this.rootView = rootView;
    this.chapter = chapter;
    this.chapterArea = chapterArea;
    this.chapterIndicator = chapterIndicator;
    this.exam = exam;
    this.examArea = examArea;
    this.examIndicator = examIndicator;
    this.free = free;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind always receives the layout's own root.
    // Attaching, if asked for, happens separately below, and a caller that passes true for
    // attachToParent must give a non-null parent.
    View root = inflater.inflate(R.layout.topic_tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed. For example, if exam is absent the search
    // never reaches exam_area, and the message names exam.
    missingId: {
      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.chapter_area;
      View chapterArea = ViewBindings.findChildViewById(rootView, id);
      if (chapterArea == null) {
        break missingId;
      }

      id = R.id.chapter_indicator;
      ImageView chapterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chapterIndicator == null) {
        break missingId;
      }

      id = R.id.exam;
      TextView exam = ViewBindings.findChildViewById(rootView, id);
      if (exam == null) {
        break missingId;
      }

      id = R.id.exam_area;
      View examArea = ViewBindings.findChildViewById(rootView, id);
      if (examArea == null) {
        break missingId;
      }

      id = R.id.exam_indicator;
      ImageView examIndicator = ViewBindings.findChildViewById(rootView, id);
      if (examIndicator == null) {
        break missingId;
      }

      id = R.id.free;
      ImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new TopicTabIndicatorBinding((ConstraintLayout) rootView, chapter, chapterArea,
          chapterIndicator, exam, examArea, examIndicator, free);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
