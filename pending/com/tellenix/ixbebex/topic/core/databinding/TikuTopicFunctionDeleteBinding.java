/*
 * Gives typed access to a layout whose only bound view is a TextView root, which is exposed again
 * as btnTopicCard. The inflate overload with no parent forwards null and false to the full
 * overload, which inflates the view and then hands it to bind.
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

public final class TikuTopicFunctionDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Aliases rootView: bind stores the single root under both fields.
   */
  @NonNull
  public final TextView btnTopicCard;

  private TikuTopicFunctionDeleteBinding(@NonNull TextView rootView,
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
  public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, but attachToRoot stays false so the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.tiku_topic_function_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionDeleteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnTopicCard = (TextView) rootView;
    return new TikuTopicFunctionDeleteBinding((TextView) rootView, btnTopicCard);
  }
}
