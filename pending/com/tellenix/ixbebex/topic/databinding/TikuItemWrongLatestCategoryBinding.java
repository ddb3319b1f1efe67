/*
 * Wraps a layout whose root view is itself a single TextView. inflate loads the layout and hands
 * it to bind, which only checks for null and casts the root, so the one view is both getRoot() and
 * tvCategoryName.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TikuItemWrongLatestCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryName;

  private TikuItemWrongLatestCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuItemWrongLatestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuItemWrongLatestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without adding the
    // view. The view is added by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_item_wrong_latest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuItemWrongLatestCategoryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // There is no child lookup: the field is the root itself, and a root that is not a TextView
    // fails here with ClassCastException.
    TextView tvCategoryName = (TextView) rootView;

    return new TikuItemWrongLatestCategoryBinding((TextView) rootView, tvCategoryName);
  }
}
