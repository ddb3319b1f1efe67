/*
 * Wraps the item_topic_card_category layout, a single TextView, as a binding. Both inflate
 * overloads end in bind, which null-checks the root and casts it, so tvCategoryTitle and getRoot()
 * are one and the same view.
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

public final class ItemTopicCardCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategoryTitle;

  private ItemTopicCardCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with no parent, the inflater has nothing to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicCardCategoryBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView fails here with a ClassCastException; nothing else in the
    // layout is checked.
    TextView tvCategoryTitle = (TextView) rootView;

    return new ItemTopicCardCategoryBinding((TextView) rootView, tvCategoryTitle);
  }
}
