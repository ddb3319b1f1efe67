/*
 * Wraps a layout whose root view is itself an ExamAnticlockwise, and exposes that single view both
 * as the root and as timerTopic. Callers either go through inflate, which builds the view and
 * passes it to bind, or call bind on a view already inflated from this layout.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.ExamAnticlockwise;
import com.tellenix.ixbebex.topic.core.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TikuViewTestTopicTopTimerBinding implements ViewBinding {
  @NonNull
  private final ExamAnticlockwise rootView;

  @NonNull
  public final ExamAnticlockwise timerTopic;

  private TikuViewTestTopicTopTimerBinding(@NonNull ExamAnticlockwise rootView,
      @NonNull ExamAnticlockwise timerTopic) {
    this.rootView = rootView;
    // timerTopic and rootView hold the same object, because the layout has no child views to look
    // up.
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
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewTestTopicTopTimerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root of any type other than ExamAnticlockwise fails here with ClassCastException, not with
    // a missing-view error.
    return new TikuViewTestTopicTopTimerBinding((ExamAnticlockwise) rootView,
        (ExamAnticlockwise) rootView);
  }
}
