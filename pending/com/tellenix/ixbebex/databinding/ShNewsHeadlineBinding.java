/*
 * Gives typed access to the views of R.layout.sh_news_headline: an ImageView and a ViewFlipper
 * inside a LinearLayout root. Both inflate overloads pass the new root to bind. bind looks up
 * iv_handline, takes the root itself as llHandline, and then looks up view_flipper. A missing
 * child ends bind with a NullPointerException that names its id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.R;

public final class ShNewsHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandline;

  @NonNull
  public final LinearLayout llHandline;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ShNewsHeadlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandline,
      @NonNull LinearLayout llHandline, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivHandline = ivHandline;
    this.llHandline = llHandline;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not the parent. The manual
    // attach below throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sh_news_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the failing id behind. For example, if
    // view_flipper is missing, id is R.id.view_flipper.
    missingId: {
      id = R.id.iv_handline;
      ImageView ivHandline = ViewBindings.findChildViewById(rootView, id);
      if (ivHandline == null) {
        break missingId;
      }

      // No lookup happens here. The root serves as llHandline, so this step cannot break, but a
      // root that is not a LinearLayout throws a ClassCastException before view_flipper is
      // checked.
      LinearLayout llHandline = (LinearLayout) rootView;

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // llHandline and rootView are the same object, so getRoot and llHandline return one view.
      return new ShNewsHeadlineBinding((LinearLayout) rootView, ivHandline, llHandline,
          viewFlipper);
    }
    // The name comes in "package:type/entry" form, so the example above yields a message ending in
    // "id/view_flipper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
