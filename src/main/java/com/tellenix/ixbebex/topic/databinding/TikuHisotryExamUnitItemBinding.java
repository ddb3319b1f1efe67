/*
 * Holds typed references to the views of the tiku_hisotry_exam_unit_item layout, whose outer view
 * is a ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up eight child views by id in a fixed order and calls the private constructor only after
 * all eight are found. As a result, every instance has all of its fields set, and a layout lacking
 * any of those ids makes bind throw instead of returning a partial binding.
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

public final class TikuHisotryExamUnitItemBinding implements ViewBinding {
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
   * Private, so bind is the only path that creates an instance, and it does so only after every
   * view has been found.
   */
  private TikuHisotryExamUnitItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TikuHisotryExamUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuHisotryExamUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here even when attachToParent is true, so the parent only supplies
    // layout params and addView below does the attaching. A true flag with a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tiku_hisotry_exam_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuHisotryExamUnitItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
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

      // The cast assumes the layout's outer view is a ConstraintLayout; any other root throws
      // ClassCastException here rather than the missing-view exception.
      return new TikuHisotryExamUnitItemBinding((ConstraintLayout) rootView, arrow, continueLast,
          desc, lock, score, scoreContainer, scoreLine, title);
    }
    // Example: if arrow is found but continue_last is not, id still holds R.id.continue_last, so
    // getResourceName turns it into that resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
