/*
 * Binds the fragment_answer layout, whose LinearLayout root holds six required views. Among them
 * are a ChangingFaces2, a BaseSwipeRefreshLayout and a RecyclerView. inflate builds the tree and
 * passes the root to bind. bind looks each view up by id in declaration order. It stops at the
 * first one absent and throws a NullPointerException naming it; otherwise it builds a binding
 * whose fields never change afterwards.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so the declared type of the local in bind decides the cast. A
   * view of another class under this id throws ClassCastException rather than counting as missing.
   */
  @NonNull
  public final ChangingFaces2 changeFaces;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvSelectClass;

  private FragmentAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces, @NonNull RelativeLayout rlSelected,
      @NonNull RecyclerView rvAnswer, @NonNull BaseSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvSelectClass) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.rlSelected = rlSelected;
    this.rvAnswer = rvAnswer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSelectClass = tvSelectClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets layout parameters for the root. addView attaches it only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null ends the search, so the reported id is the earliest missing one in this
      // order: changeFaces, rl_selected, rv_answer, swipeRefreshLayout, tv_question_num,
      // tv_select_class.
      id = R.id.changeFaces;
      ChangingFaces2 changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      BaseSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentAnswerBinding((LinearLayout) rootView, changeFaces, rlSelected, rvAnswer,
          swipeRefreshLayout, tvQuestionNum, tvSelectClass);
    }
    // Reached only through a break, with id set to the lookup that returned null, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
