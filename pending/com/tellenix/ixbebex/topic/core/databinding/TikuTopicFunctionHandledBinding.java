/*
 * Wraps a layout made of one TextView, which is both the root and btnTopicCard. inflate creates
 * the view, adds it to parent if asked, and ends in bind; bind checks for null and casts.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

public final class TikuTopicFunctionHandledBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same reference as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final TextView btnTopicCard;

  private TikuTopicFunctionHandledBinding(@NonNull TextView rootView,
      @NonNull TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionHandledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_handled, parent, false);
    // Runs only when asked, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionHandledBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnTopicCard = (TextView) rootView;
    return new TikuTopicFunctionHandledBinding((TextView) rootView, btnTopicCard);
  }
}
