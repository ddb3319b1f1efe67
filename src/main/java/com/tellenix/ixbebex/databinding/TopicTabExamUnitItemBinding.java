/*
 * Wraps an exam unit row with a ConstraintLayout root: arrow, lock and score-line images, title,
 * description, continue, experience and score labels, and a LinearLayout score container. inflate
 * builds it from topic_tab_exam_unit_item and passes it to bind. bind resolves the nine children
 * in alphabetical field order and throws on the first one missing. A layout missing several views
 * therefore reports only the earliest in that order.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabExamUnitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView score;

  /**
   * Each id, including score and score_line, is looked up separately from rootView, so bind does
   * not depend on which views sit inside this container.
   */
  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView scoreLine;

  @NonNull
  public final TextView title;

  private TopicTabExamUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView continueLast, @NonNull TextView desc,
      @NonNull TextView experience, @NonNull ImageView lock, @NonNull TextView score,
      @NonNull LinearLayout scoreContainer, @NonNull ImageView scoreLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.continueLast = continueLast;
    this.desc = desc;
    this.experience = experience;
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
  public static TopicTabExamUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabExamUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_tab_exam_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabExamUnitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById checks the root's descendants, so every one of these ids must be on a
      // child, never on the root.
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

      id = R.id.experience;
      TextView experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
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

      // All nine lookups passed; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new TopicTabExamUnitItemBinding((ConstraintLayout) rootView, arrow, continueLast, desc,
          experience, lock, score, scoreContainer, scoreLine, title);
    }
    // Example: missing both lock and title reports lock, because lock is checked fifth and title
    // ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
