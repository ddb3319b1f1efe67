/*
 * Binds the generic_item layout, a LinearLayout root holding guideTitle and narrow, to typed
 * fields. inflate creates the view tree, and bind resolves both children before the private
 * constructor runs, so a built instance never holds a null view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final ImageView narrow;

  private GenericItemBinding(@NonNull LinearLayout rootView, @NonNull TextView guideTitle,
      @NonNull ImageView narrow) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.narrow = narrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the new LinearLayout
    // root, not the parent, goes to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.generic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      // Reached only once guide_title was found, so if both views are absent the error names
      // guide_title, the first one checked.
      id = R.id.narrow;
      ImageView narrow = ViewBindings.findChildViewById(rootView, id);
      if (narrow == null) {
        break missingId;
      }

      // Because the cast comes last, a wrong root type shows up as ClassCastException only after
      // both lookups succeed.
      return new GenericItemBinding((LinearLayout) rootView, guideTitle, narrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
