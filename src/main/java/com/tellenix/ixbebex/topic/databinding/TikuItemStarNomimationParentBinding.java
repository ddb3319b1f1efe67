/*
 * Binds a LinearLayout item layout to eight required children, among them a ConstraintLayout card
 * and a tv_continue text view, exposed as public final fields. inflate loads the layout resource
 * and delegates to bind. bind looks each child up by id in field order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is never built with a null
 * field.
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

public final class TikuItemStarNomimationParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the _point id, despite the field's name.
   */
  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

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

  private TikuItemStarNomimationParentBinding(@NonNull LinearLayout rootView,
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
  public static TikuItemStarNomimationParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemStarNomimationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_item_star_nomimation_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemStarNomimationParentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labelled block it still holds
    // the id that failed.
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

      id = R.id.card;
      // Lookups run in this order. With both card and desc absent, the error names card because
      // card is checked first.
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

      // Only now is the root cast; a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-id exception.
      return new TikuItemStarNomimationParentBinding((LinearLayout) rootView, Point, arrow,
          bottomLine, card, desc, indicator, title, tvContinue);
    }
    // Converts the failing id to its resource name, so the exception text identifies the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
