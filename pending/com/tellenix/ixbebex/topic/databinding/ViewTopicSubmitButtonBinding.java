/*
 * Binds a layout made of one Button and exposes that button both as the root and as ibSubmit. The
 * inflate overloads inflate the layout and hand the result to bind, which can also be called
 * directly with an existing view.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button ibSubmit;

  private ViewTopicSubmitButtonBinding(@NonNull Button rootView, @NonNull Button ibSubmit) {
    this.rootView = rootView;
    this.ibSubmit = ibSubmit;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done through addView when asked,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_topic_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and ibSubmit refer to the same Button. Any other root class throws ClassCastException
    // here.
    Button ibSubmit = (Button) rootView;

    return new ViewTopicSubmitButtonBinding((Button) rootView, ibSubmit);
  }
}
