/*
 * Binds the vtype_answer_view layout, whose LinearLayout root holds a submit button and an answer
 * container, to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * the two required children by id, ib_submit first, and throws if either is absent. The private
 * constructor only stores what bind found.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ixbebex.topic.R;

public final class VtypeAnswerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ibSubmit;

  @NonNull
  public final LinearLayout llAnswerContainer;

  private VtypeAnswerViewBinding(@NonNull LinearLayout rootView, @NonNull Button ibSubmit,
      @NonNull LinearLayout llAnswerContainer) {
    this.rootView = rootView;
    this.ibSubmit = ibSubmit;
    this.llAnswerContainer = llAnswerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtypeAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtypeAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.vtype_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtypeAnswerViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.ib_submit;
      Button ibSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ibSubmit == null) {
        break missingId;
      }

      id = R.id.ll_answer_container;
      LinearLayout llAnswerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerContainer == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new VtypeAnswerViewBinding((LinearLayout) rootView, ibSubmit, llAnswerContainer);
    }
    // If ib_submit is missing, id still holds R.id.ib_submit, so the message names it and
    // ll_answer_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
