/*
 * Binds the tiku_view_common_subject_option layout, whose root LinearLayout is also exposed as
 * llAnswerContainer. Children added through that field therefore go straight into the root. Both
 * inflate overloads end in bind, which rejects a null view and casts it without searching any
 * children.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TikuViewCommonSubjectOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout llAnswerContainer;

  private TikuViewCommonSubjectOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerContainer) {
    this.rootView = rootView;
    this.llAnswerContainer = llAnswerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewCommonSubjectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no LayoutParams to build, so the layout_ attributes on the layout's
    // root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCommonSubjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_view_common_subject_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonSubjectOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This explicit check makes a null argument fail with a message naming rootView, even for
      // callers that ignore the annotation.
      throw new NullPointerException("rootView");
    }

    LinearLayout llAnswerContainer = (LinearLayout) rootView;

    return new TikuViewCommonSubjectOptionBinding((LinearLayout) rootView, llAnswerContainer);
  }
}
