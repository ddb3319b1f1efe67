/*
 * Wraps layout tiku_view_common_subject_option, whose root is a LinearLayout. bind checks the root
 * for null and casts it, storing that one object both as the private root and as the public
 * llAnswerContainer. getRoot() and llAnswerContainer therefore always return the same view, and no
 * child lookups happen.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;

public final class TikuViewCommonSubjectOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. Views added to it go directly into the root returned by
   * getRoot().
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCommonSubjectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_view_common_subject_option, parent, false);
    // This branch needs a non-null parent, because addView is called on it directly when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonSubjectOptionBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what makes a null root fail here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is used as the container, and a root that is not a
    // LinearLayout throws a ClassCastException.
    LinearLayout llAnswerContainer = (LinearLayout) rootView;

    return new TikuViewCommonSubjectOptionBinding((LinearLayout) rootView, llAnswerContainer);
  }
}
