/*
 * Wraps the demo_item_feedback_question_type layout, a LinearLayout with a CheckBox and a title
 * TextView, in a binding whose fields bind fills once. inflate produces the view tree, bind checks
 * that both ids resolve, and getRoot gives back the LinearLayout so it can be placed in a
 * container.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemFeedbackQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  private DemoItemFeedbackQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbQuestion, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  /**
   * Finds cb_question before tv_question_title. Because each lookup is nested under the previous
   * success, tv_question_title is never searched when cb_question is missing.
   */
  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding bind(@NonNull View __rootView) {
    int viewId = R.id.cb_question;
    CheckBox cbQuestion = ViewBindings.findChildViewById(__rootView, viewId);
    if (cbQuestion != null) {
      viewId = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(__rootView, viewId);
      if (tvQuestionTitle != null) {
        return new DemoItemFeedbackQuestionTypeBinding((LinearLayout) __rootView, cbQuestion, tvQuestionTitle);
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    // Passing false lets the parent contribute layout parameters without the inflater attaching
    // the view; addView below attaches it only when asked.
    final View rootView = inflater.inflate(R.layout.demo_item_feedback_question_type, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
