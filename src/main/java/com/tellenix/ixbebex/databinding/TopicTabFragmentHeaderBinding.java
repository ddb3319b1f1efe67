/*
 * Binds the topic_tab_fragment_header layout, a LinearLayout holding a banner and five press-alpha
 * text entries for answer board, daily test, high topic, my topic and open course.
 * TopicTabFragmentBinding.bind calls bind here on the view it finds under the header id. Either
 * inflate overload can also build the layout on its own and reach the same bind. bind looks up the
 * six children in a fixed order and throws on the first one that is absent.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.R;
import com.tellenix.ixbebex.home.topic.banner.HomeBanner;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TopicTabFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PressAlphaTextView answerBoard;

  /**
   * The layout must declare a HomeBanner or a subclass under the banner id. Otherwise the typed
   * assignment from the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final HomeBanner banner;

  @NonNull
  public final PressAlphaTextView dailyTest;

  @NonNull
  public final PressAlphaTextView highTopic;

  @NonNull
  public final PressAlphaTextView myTopic;

  @NonNull
  public final PressAlphaTextView openCourse;

  private TopicTabFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PressAlphaTextView answerBoard, @NonNull HomeBanner banner,
      @NonNull PressAlphaTextView dailyTest, @NonNull PressAlphaTextView highTopic,
      @NonNull PressAlphaTextView myTopic, @NonNull PressAlphaTextView openCourse) {
    this.rootView = rootView;
    this.answerBoard = answerBoard;
    this.banner = banner;
    this.dailyTest = dailyTest;
    this.highTopic = highTopic;
    this.myTopic = myTopic;
    this.openCourse = openCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicTabFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicTabFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps bind working on the header root; with attach set to true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.topic_tab_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicTabFragmentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order decides which id is reported. answer_board is checked first, so a layout missing both
    // answer_board and open_course reports answer_board.
    missingId: {
      id = R.id.answer_board;
      PressAlphaTextView answerBoard = ViewBindings.findChildViewById(rootView, id);
      if (answerBoard == null) {
        break missingId;
      }

      id = R.id.banner;
      HomeBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.daily_test;
      PressAlphaTextView dailyTest = ViewBindings.findChildViewById(rootView, id);
      if (dailyTest == null) {
        break missingId;
      }

      id = R.id.high_topic;
      PressAlphaTextView highTopic = ViewBindings.findChildViewById(rootView, id);
      if (highTopic == null) {
        break missingId;
      }

      id = R.id.my_topic;
      PressAlphaTextView myTopic = ViewBindings.findChildViewById(rootView, id);
      if (myTopic == null) {
        break missingId;
      }

      id = R.id.open_course;
      PressAlphaTextView openCourse = ViewBindings.findChildViewById(rootView, id);
      if (openCourse == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when every child is present.
      return new TopicTabFragmentHeaderBinding((LinearLayout) rootView, answerBoard, banner,
          dailyTest, highTopic, myTopic, openCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
