/*
 * Binds the tiku_view_test_topic_top_timer layout, whose root is itself an ExamAnticlockwise with
 * no children to look up. inflate passes the root to bind, which casts it and stores the same
 * instance as both the root and timerTopic. Calls made through either reference therefore act on
 * one view.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ui.view.ExamAnticlockwise;
import com.tellenix.ixbebex.topic.R;

public final class TikuViewTestTopicTopTimerBinding implements ViewBinding {
  @NonNull
  private final ExamAnticlockwise rootView;

  @NonNull
  public final ExamAnticlockwise timerTopic;

  private TikuViewTestTopicTopTimerBinding(@NonNull ExamAnticlockwise rootView,
      @NonNull ExamAnticlockwise timerTopic) {
    this.rootView = rootView;
    this.timerTopic = timerTopic;
  }

  @Override
  @NonNull
  public ExamAnticlockwise getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewTestTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewTestTopicTopTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_view_test_topic_top_timer, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewTestTopicTopTimerBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, so a null argument fails with the message rootView rather
    // than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement: bind accepts any view that is an ExamAnticlockwise and
    // throws ClassCastException otherwise.
    ExamAnticlockwise timerTopic = (ExamAnticlockwise) rootView;

    return new TikuViewTestTopicTopTimerBinding((ExamAnticlockwise) rootView, timerTopic);
  }
}
