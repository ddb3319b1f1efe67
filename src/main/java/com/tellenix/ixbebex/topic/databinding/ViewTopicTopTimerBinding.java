/*
 * Binds a layout consisting of one TopicTimer, exposed both as the root and as timerTopic. The
 * inflate overloads inflate the layout and pass it to bind, which can also wrap an existing view,
 * provided it is a TopicTimer.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.core.view.TopicTimer;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicTopTimerBinding implements ViewBinding {
  @NonNull
  private final TopicTimer rootView;

  @NonNull
  public final TopicTimer timerTopic;

  private ViewTopicTopTimerBinding(@NonNull TopicTimer rootView, @NonNull TopicTimer timerTopic) {
    this.rootView = rootView;
    this.timerTopic = timerTopic;
  }

  @Override
  @NonNull
  public TopicTimer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_topic_top_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicTopTimerBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and timerTopic are the same object. A root of any other class throws ClassCastException
    // on this cast.
    TopicTimer timerTopic = (TopicTimer) rootView;

    return new ViewTopicTopTimerBinding((TopicTimer) rootView, timerTopic);
  }
}
