/*
 * Gives typed access to the item_topic_card_category layout, whose root view is a TextView. bind
 * reuses that root as tvCategoryTitle instead of searching for a child, and the inflate overloads
 * simply feed a freshly inflated root into bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicCardCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * tvCategoryTitle is the same object that getRoot returns.
   */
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
  public static ItemTopicCardCategoryBinding bind(@NonNull View rootView) {
    // This is a run-time null check, because the annotation on the parameter enforces nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is anything other than a TextView.
    TextView tvCategoryTitle = (TextView) rootView;

    return new ItemTopicCardCategoryBinding((TextView) rootView, tvCategoryTitle);
  }

  @NonNull
  public static ItemTopicCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so the root is added to parent only by the explicit addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
