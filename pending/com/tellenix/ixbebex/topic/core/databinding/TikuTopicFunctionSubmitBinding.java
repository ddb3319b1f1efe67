/*
 * Wraps a layout whose root is a single TextView, also exposed as btnSubmit. The inflate overloads
 * create the view and pass it to bind, and bind can also wrap a view inflated elsewhere.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.core.R;

public final class TikuTopicFunctionSubmitBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root TextView itself, not to a child.
   */
  @NonNull
  public final TextView btnSubmit;

  private TikuTopicFunctionSubmitBinding(@NonNull TextView rootView, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicFunctionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicFunctionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.tiku_topic_function_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicFunctionSubmitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView btnSubmit = (TextView) rootView;
    return new TikuTopicFunctionSubmitBinding((TextView) rootView, btnSubmit);
  }
}
