/*
 * Binds the test_paper_history_fragment layout to typed fields. Its StateFrameLayout root is
 * exposed both through getRoot and as changeFace, alongside one required TextView,
 * tv_wrong_answer. bind casts the root, looks up the text view, and throws a NullPointerException
 * naming that ID if it is absent.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestPaperHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final StateFrameLayout changeFace;

  @NonNull
  public final TextView tvWrongAnswer;

  private TestPaperHistoryFragmentBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFace, @NonNull TextView tvWrongAnswer) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.tvWrongAnswer = tvWrongAnswer;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.test_paper_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestPaperHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is tv_wrong_answer whenever the block is left, and a root of
      // another type throws ClassCastException before that lookup runs.
      StateFrameLayout rootView1 = (StateFrameLayout) rootView;

      id = R.id.tv_wrong_answer;
      TextView tvWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer == null) {
        break missingId;
      }

      return new TestPaperHistoryFragmentBinding((StateFrameLayout) rootView, rootView1,
          tvWrongAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
