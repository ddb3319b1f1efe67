package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.i0_2;
import b.j0_2;

import com.tellenix.ixbebex.topic.R;

import o.b_2;

public final class TikuTopicFunctionAnswerBinding implements b_2 {
  @i0_2
  private final TextView rootView;

  @i0_2
  public final TextView btnAnswer;

  private TikuTopicFunctionAnswerBinding(@i0_2 TextView rootView, @i0_2 TextView btnAnswer) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
  }

  @Override
  @i0_2
  public TextView getRoot() {
    return rootView;
  }

  @i0_2
  public static TikuTopicFunctionAnswerBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TikuTopicFunctionAnswerBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_topic_function_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TikuTopicFunctionAnswerBinding bind(@i0_2 View rootView) {
    // Nothing is looked up here, so this check is the only guard against building a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view. btnAnswer and getRoot() return the same TextView, so the root
    // must be a TextView.
    TextView btnAnswer = (TextView) rootView;

    return new TikuTopicFunctionAnswerBinding((TextView) rootView, btnAnswer);
  }
}
