/*
 * Binds a list item layout: a LinearLayout root with four required TextViews and one RatingBar,
 * exposed as final fields. Callers reach bind through inflate, or call it directly with a recycled
 * item view. bind fetches the five children in a fixed order and builds the binding only after all
 * of them are found. The first child that is absent aborts the search and raises an exception that
 * names it.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewItemPreviousNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fenshu;

  @NonNull
  public final TextView isfree;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView questionFeature;

  @NonNull
  public final RatingBar rbListviewItemPrevious;

  private ListviewItemPreviousNewBinding(@NonNull LinearLayout rootView, @NonNull TextView fenshu,
      @NonNull TextView isfree, @NonNull TextView paperName, @NonNull TextView questionFeature,
      @NonNull RatingBar rbListviewItemPrevious) {
    this.rootView = rootView;
    this.fenshu = fenshu;
    this.isfree = isfree;
    this.paperName = paperName;
    this.questionFeature = questionFeature;
    this.rbListviewItemPrevious = rbListviewItemPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewItemPreviousNewBinding bind(@NonNull View rootView) {

    // id is declared outside the labeled block so the throw after it can report whichever lookup
    // failed last.
    int id;
    // Each failed lookup breaks out of this block. For example, if fenshu and isfree are found but
    // paper_name is not, id equals R.id.paper_name at the break, and the message names paper_name;
    // question_feature and the rating bar are never searched.
    missingId: {
      id = R.id.fenshu;
      TextView fenshu = ViewBindings.findChildViewById(rootView, id);
      if (fenshu == null) {
        break missingId;
      }

      id = R.id.isfree;
      TextView isfree = ViewBindings.findChildViewById(rootView, id);
      if (isfree == null) {
        break missingId;
      }

      id = R.id.paper_name;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = R.id.question_feature;
      TextView questionFeature = ViewBindings.findChildViewById(rootView, id);
      if (questionFeature == null) {
        break missingId;
      }

      id = R.id.rb_listview_item_previous;
      // The lookup's generic return type lets the found view be assigned straight to RatingBar,
      // but a view of another type under this id would fail the assignment with
      // ClassCastException.
      RatingBar rbListviewItemPrevious = ViewBindings.findChildViewById(rootView, id);
      if (rbListviewItemPrevious == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ListviewItemPreviousNewBinding((LinearLayout) rootView, fenshu, isfree, paperName,
          questionFeature, rbListviewItemPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListviewItemPreviousNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewItemPreviousNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the return value is the item's own root; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater. inflate(R.layout.listview_item_previous_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
