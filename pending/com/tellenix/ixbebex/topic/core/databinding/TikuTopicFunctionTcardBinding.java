/*
 * Wraps a layout whose root is a LinearLayout, exposed both through getRoot and as btnTopicCard.
 * inflate builds the view and attaches it if asked, then bind null-checks it and casts it.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

public final class TikuTopicFunctionTcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView, so any children are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LinearLayout btnTopicCard;

  private TikuTopicFunctionTcardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.tiku_topic_function_tcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionTcardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout btnTopicCard = (LinearLayout) rootView;
    return new TikuTopicFunctionTcardBinding((LinearLayout) rootView, btnTopicCard);
  }
}
