/*
 * Binds the vtype_answer_view layout, a LinearLayout root holding a submit Button and an answer
 * container LinearLayout. inflate builds the tree and calls bind. bind finds both children by id
 * and throws, naming the first missing one, so both fields are always non-null.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    // Inflating without attaching returns the inflated root, while parent, if given, supplies its
    // layout params.
    View root = inflater.inflate(R.layout.vtype_answer_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtypeAnswerViewBinding bind(@NonNull View rootView) {
    // If ib_submit is missing, the first lookup breaks with id still R.id.ib_submit, so
    // ll_answer_container is never checked.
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

      // The root cast to LinearLayout runs only after both lookups succeed.
      return new VtypeAnswerViewBinding((LinearLayout) rootView, ibSubmit, llAnswerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
