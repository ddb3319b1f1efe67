/*
 * Binds the layout R.layout.tiku_topic_function_answer, whose root is a single TextView. That one
 * view serves both as the root and as btnAnswer. No child lookup takes place, so bind only checks
 * for null and casts before constructing.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot and btnAnswer return the same object.
 */
public final class TikuTopicFunctionAnswerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnAnswer;

  private TikuTopicFunctionAnswerBinding(@NonNull TextView rootView, @NonNull TextView btnAnswer) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static TikuTopicFunctionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionAnswerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root is the only case reported as missing, and it is
    // reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView btnAnswer = (TextView) rootView;

    return new TikuTopicFunctionAnswerBinding((TextView) rootView, btnAnswer);
  }
}
