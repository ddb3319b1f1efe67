package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the eight views of R.layout.tiku_commmon_exam_child_item. All of them must exist in that
 * layout for bind to succeed.
 */
public final class TikuCommmonExamChildItemBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ImageView arrow;

  @l0_2
  public final TextView continueLast;

  @l0_2
  public final TextView desc;

  @l0_2
  public final ImageView lock;

  @l0_2
  public final TextView score;

  @l0_2
  public final LinearLayout scoreContainer;

  @l0_2
  public final ImageView scoreLine;

  @l0_2
  public final TextView title;

  private TikuCommmonExamChildItemBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ImageView arrow, @l0_2 TextView continueLast, @l0_2 TextView desc,
      @l0_2 ImageView lock, @l0_2 TextView score, @l0_2 LinearLayout scoreContainer,
      @l0_2 ImageView scoreLine, @l0_2 TextView title) {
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
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout at the layout's root. A root of another type fails the
   * cast only after all eight lookups have succeeded.
   */
  @l0_2
  public static TikuCommmonExamChildItemBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = c_2.a(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.continue_last;
      TextView continueLast = c_2.a(rootView, id);
      if (continueLast == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = c_2.a(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = c_2.a(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = c_2.a(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = c_2.a(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_line;
      ImageView scoreLine = c_2.a(rootView, id);
      if (scoreLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TikuCommmonExamChildItemBinding((ConstraintLayout) rootView, arrow, continueLast,
          desc, lock, score, scoreContainer, scoreLine, title);
    }
    // id is left at the first absent view. For example, a layout without the score text but with
    // arrow, continue_last, desc and lock reports R.id.score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @l0_2
  public static TikuCommmonExamChildItemBinding inflate(@l0_2 LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuCommmonExamChildItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that addView below decides attachment. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_commmon_exam_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
