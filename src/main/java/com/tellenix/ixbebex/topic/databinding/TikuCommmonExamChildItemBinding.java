/*
 * Holds typed references to the ConstraintLayout root and eight child views of the
 * tiku_commmon_exam_child_item layout. Either inflate overload inflates that layout and passes its
 * root to bind. bind looks up all eight children in declaration order and returns a new instance
 * only when every one exists; otherwise it throws, naming the first absent id. The fields are
 * final, so a holder keeps the same views for its lifetime.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommmonExamChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView scoreLine;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after it has confirmed that none of the views is
   * null.
   */
  private TikuCommmonExamChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView continueLast, @NonNull TextView desc,
      @NonNull ImageView lock, @NonNull TextView score, @NonNull LinearLayout scoreContainer,
      @NonNull ImageView scoreLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.continueLast = continueLast;
    this.desc = desc;
    this.lock = lock;
    this.score = score;
    this.scoreContainer = scoreContainer;
    this.scoreLine = scoreLine;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommmonExamChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The eight lookups run in a fixed order, and the first null ends the block. With arrow and
    // continue_last present but desc absent, id still holds R.id.desc when control reaches the
    // throw, and lock, score, score_container, score_line and title are never searched.
    missingId: {
      id = R.id.arrow;
      // The generic result is cast to ImageView on assignment, so a view with this id but another
      // class throws ClassCastException here instead of yielding null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.continue_last;
      TextView continueLast = ViewBindings.findChildViewById(rootView, id);
      if (continueLast == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_line;
      ImageView scoreLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new TikuCommmonExamChildItemBinding((ConstraintLayout) rootView, arrow, continueLast,
          desc, lock, score, scoreContainer, scoreLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuCommmonExamChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommmonExamChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done by addView below, so
    // the returned binding wraps the item view. Passing attachToParent true with a null parent
    // fails on that addView.
    View root = inflater.inflate(R.layout.tiku_commmon_exam_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
