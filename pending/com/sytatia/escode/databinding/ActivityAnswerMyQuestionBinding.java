/*
 * Holds the three child views of the activity_answer_my_question layout, which are two text views
 * and a guideline under a LinearLayout root, found once by bind. Both inflate overloads build the
 * tree and pass it to bind, which checks the ids in declared order and either returns the holder
 * or throws.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAnswerMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAsk;

  private ActivityAnswerMyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView textView7, @NonNull TextView tvAsk) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.textView7 = textView7;
    this.tvAsk = tvAsk;
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out at the first null skips the constructor, and id keeps that lookup's id so the
    // error below can name it; for example, a missing textView7 leaves id as R.id.textView7 after
    // guideline was found.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityAnswerMyQuestionBinding((LinearLayout) rootView, guideline, textView7,
          tvAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params come from parent while bind still
    // receives the root; attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
