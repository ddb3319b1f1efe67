/*
 * Wraps a layout whose root is itself a single TextView, and exposes that view both as the root
 * and as btnTopicCard. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or pass an already inflated view straight to bind.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicFunctionTcprogressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTopicCard;

  private ViewTopicFunctionTcprogressBinding(@NonNull TextView rootView,
      @NonNull TextView btnTopicCard) {
    this.rootView = rootView;
    this.btnTopicCard = btnTopicCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and the view is not attached yet. Attaching
    // happens separately below, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_topic_function_tcprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFunctionTcprogressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so both fields hold this same object. A root of another class
    // fails this cast with ClassCastException.
    TextView btnTopicCard = (TextView) rootView;

    return new ViewTopicFunctionTcprogressBinding((TextView) rootView, btnTopicCard);
  }
}
