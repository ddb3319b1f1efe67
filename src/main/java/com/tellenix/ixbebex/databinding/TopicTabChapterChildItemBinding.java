/*
 * Wraps a ConstraintLayout row of a chapter list: a Space, arrow, indicator and share images,
 * title, description and continue labels, and two plain line views. inflate builds it from
 * topic_tab_chapter_child_item, and bind resolves all nine children in a fixed order. A missing
 * view is reported by the first one checked, not by all of them. The nine fields are final and set
 * once in the private constructor, so a binding exists only when every lookup succeeded.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicTabChapterChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  /**
   * bottomLine and topLine are typed only as View, so callers get no widget-specific methods from
   * them.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private TopicTabChapterChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space Point, @NonNull ImageView arrow, @NonNull View bottomLine,
      @NonNull TextView continueLast, @NonNull TextView desc, @NonNull ImageView indicator,
      @NonNull ImageView shareButton, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.continueLast = continueLast;
    this.desc = desc;
    this.indicator = indicator;
    this.shareButton = shareButton;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabChapterChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params; callers must add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabChapterChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_tab_chapter_child_item, parent, false);
    // The add is done here, not by the inflater, and needs a non-null parent when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabChapterChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id._point;
      // findChildViewById searches the views below rootView, not rootView itself, so none of these
      // ids may sit on the root.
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

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      return new TopicTabChapterChildItemBinding((ConstraintLayout) rootView, Point, arrow,
          bottomLine, continueLast, desc, indicator, shareButton, title, topLine);
    }
    // Example: a layout with every view except top_line passes eight checks and reaches here with
    // id equal to R.id.top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
