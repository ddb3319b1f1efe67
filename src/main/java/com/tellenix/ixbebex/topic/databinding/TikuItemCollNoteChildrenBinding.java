/*
 * Binds the tiku_item_coll_note_children layout, rooted in a ConstraintLayout, with a Space, two
 * ImageViews, a TextView and two plain Views. inflate builds the tree from that layout, and bind
 * resolves the six ids in declaration order. bind constructs the binding only when all six are
 * found; a missing id ends it with a NullPointerException that names the resource.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuItemCollNoteChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id._point and typed as the androidx legacy Space widget.
   */
  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as a plain View, so only View methods are available without a cast; the same holds
   * for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private TikuItemCollNoteChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space Point, @NonNull ImageView arrow, @NonNull View bottomLine,
      @NonNull ImageView indicator, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.indicator = indicator;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemCollNoteChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemCollNoteChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of the flag; the parent, if any, only provides layout
    // params.
    View root = inflater.inflate(R.layout.tiku_item_coll_note_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemCollNoteChildrenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First lookup: if _point is absent, the later ids are never checked and the message names
      // _point.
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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException, not the
      // missing-view exception.
      return new TikuItemCollNoteChildrenBinding((ConstraintLayout) rootView, Point, arrow,
          bottomLine, indicator, title, topLine);
    }
    // getResourceName turns the int id back into a name. For example, a missing indicator gives a
    // message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
