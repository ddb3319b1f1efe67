/*
 * Binds the tiku_item_coll_note_parent layout, rooted in a LinearLayout, with a ConstraintLayout
 * card, a Space, two ImageViews, a TextView and a plain View. inflate creates the tree, and bind
 * resolves the six ids in order. bind creates the binding only when every view is present;
 * otherwise it throws, naming the first absent id. Fields are final, so each binding keeps the
 * views of the single tree passed to bind.
 */
package com.tellenix.ixbebex.topic.databinding;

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

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemCollNoteParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView, which here is a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  private TikuItemCollNoteParentBinding(@NonNull LinearLayout rootView, @NonNull Space Point,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull ConstraintLayout card,
      @NonNull ImageView indicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.card = card;
    this.indicator = indicator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemCollNoteParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and parent-derived layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemCollNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded; the parent shapes layout params only, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tiku_item_coll_note_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemCollNoteParentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id._point;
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

      // The card lookup comes fourth, so if it fails the message names card even when indicator or
      // title are also missing.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      // Reached only when all six views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TikuItemCollNoteParentBinding((LinearLayout) rootView, Point, arrow, bottomLine,
          card, indicator, title);
    }
    // Example: if bottom_line is absent, id equals R.id.bottom_line and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
