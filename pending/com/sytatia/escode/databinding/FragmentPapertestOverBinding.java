/*
 * Inflates the fragment_papertest_over layout and holds typed references to its LinearLayout root
 * and three children: a RecyclerView, a SwipyRefreshLayout and a TextView. Both inflate overloads
 * end in bind, which looks up each child by id and calls the private constructor only when all
 * three are found; otherwise it throws. Every field is final and set once, so an instance only
 * mirrors the one view tree it was built from.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPapertestOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJoinCompetition;

  @NonNull
  public final SwipyRefreshLayout srGetTest;

  @NonNull
  public final TextView tvWrongAnswer;

  private FragmentPapertestOverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJoinCompetition, @NonNull SwipyRefreshLayout srGetTest,
      @NonNull TextView tvWrongAnswer) {
    this.rootView = rootView;
    this.rvJoinCompetition = rvJoinCompetition;
    this.srGetTest = srGetTest;
    this.tvWrongAnswer = tvWrongAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPapertestOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPapertestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root; attaching is then done by hand. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_papertest_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPapertestOverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_join_competition;
      RecyclerView rvJoinCompetition = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinCompetition == null) {
        break missingId;
      }

      id = R.id.sr_get_Test;
      SwipyRefreshLayout srGetTest = ViewBindings.findChildViewById(rootView, id);
      if (srGetTest == null) {
        break missingId;
      }

      id = R.id.tv_wrong_answer;
      TextView tvWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPapertestOverBinding((LinearLayout) rootView, rvJoinCompetition,
          srGetTest, tvWrongAnswer);
    }
    // id still holds the lookup that failed, for example tv_wrong_answer when the first two were
    // found; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
