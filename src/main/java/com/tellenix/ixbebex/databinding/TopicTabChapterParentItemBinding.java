/*
 * Wraps a chapter row with a LinearLayout root: a Space, arrow and indicator images, a
 * ConstraintLayout card, title, description and continue labels, and a bottom line. inflate builds
 * it from topic_tab_chapter_parent_item and passes it to bind. bind checks the eight children in
 * declaration order, returning the binding only when all exist and otherwise throwing with the
 * first missing id's name.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabChapterParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  /**
   * The card is a ConstraintLayout inside the LinearLayout root, and views inside it are still
   * found by bind's descendant search.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContinue;

  private TopicTabChapterParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull Space Point, @NonNull ImageView arrow, @NonNull View bottomLine,
      @NonNull ConstraintLayout card, @NonNull TextView desc, @NonNull ImageView indicator,
      @NonNull TextView title, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.card = card;
    this.desc = desc;
    this.indicator = indicator;
    this.title = title;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabChapterParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabChapterParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // adding the view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.topic_tab_chapter_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabChapterParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id._point;
      // findChildViewById searches the root's descendants only, so an id placed on the
      // LinearLayout root itself is reported as missing.
      Space Point = ViewBindings.findChildViewById(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException rather
      // than the missing-view error.
      return new TopicTabChapterParentItemBinding((LinearLayout) rootView, Point, arrow, bottomLine,
          card, desc, indicator, title, tvContinue);
    }
    // Example: a row lacking only tv_continue reaches here after seven passing lookups with id
    // equal to R.id.tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
