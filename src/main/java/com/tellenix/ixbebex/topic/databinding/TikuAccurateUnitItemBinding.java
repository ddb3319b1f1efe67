/*
 * Binds the tiku_accurate_unit_item layout: a ConstraintLayout root with seven required children,
 * two ImageViews, a LinearLayout and four TextViews. inflate creates the views, and bind resolves
 * each by ID in declaration order. The binding is built only if all seven exist; otherwise bind
 * throws a NullPointerException carrying the first missing ID's resource name.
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

public final class TikuAccurateUnitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView scoreLine;

  @NonNull
  public final TextView title;

  private TikuAccurateUnitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView continueLast, @NonNull TextView desc,
      @NonNull TextView score, @NonNull LinearLayout scoreContainer, @NonNull ImageView scoreLine,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.continueLast = continueLast;
    this.desc = desc;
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
  public static TikuAccurateUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout parameters; callers that need parameters sized
    // for a container use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuAccurateUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout parameters for that
    // parent without adding the view; adding happens below only if asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tiku_accurate_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuAccurateUnitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run arrow, continue_last, desc, score, score_container, score_line, title; id is
      // set before each search, so a break leaves it on the failing one.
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

      // The ConstraintLayout cast runs only after all seven lookups, so a root of another type
      // throws ClassCastException instead of the missing-ID error.
      return new TikuAccurateUnitItemBinding((ConstraintLayout) rootView, arrow, continueLast, desc,
          score, scoreContainer, scoreLine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
