/*
 * Gives typed access to the views of the fragment_topic_card layout. Both inflate overloads
 * inflate that layout and pass the root to bind, and bind can also take a root that was inflated
 * elsewhere. bind looks up ten child views by ID, casts the root to LinearLayout and stores
 * everything in final fields, so a finished instance holds every view. If any lookup fails, no
 * instance is built and a NullPointerException names the ID that was absent.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicCardBinding implements ViewBinding {
  /**
   * This is the same view that was handed to bind, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomIndicator;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llHasAnswer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PressAlphaTextView tvFinish;

  @NonNull
  public final PressAlphaTextView tvRestart;

  @NonNull
  public final TextView tvTopicInfo;

  /**
   * The constructor is private so instances come only from bind, which has already rejected every
   * null lookup result.
   */
  private FragmentTopicCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomIndicator, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llHasAnswer, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llWrong, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull PressAlphaTextView tvFinish, @NonNull PressAlphaTextView tvRestart,
      @NonNull TextView tvTopicInfo) {
    this.rootView = rootView;
    this.llBottomIndicator = llBottomIndicator;
    this.llCurrent = llCurrent;
    this.llHasAnswer = llHasAnswer;
    this.llRight = llRight;
    this.llWrong = llWrong;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvRestart = tvRestart;
    this.tvTopicInfo = tvTopicInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Any inflated view whose subtree carries these IDs will do, but the root must be a
   * LinearLayout. Otherwise the cast at the end throws ClassCastException after every lookup has
   * already succeeded.
   */
  @NonNull
  public static FragmentTopicCardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labelled block so that the throw after the block can still read
    // the ID of the lookup that failed.
    missingId: {
      id = R.id.ll_bottom_indicator;
      LinearLayout llBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIndicator == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      // Suppose ll_bottom_indicator is found but ll_current is not. When the break runs, id still
      // holds R.id.ll_current, so the message names ll_current and the remaining eight lookups
      // never run.
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_has_answer;
      LinearLayout llHasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHasAnswer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      PressAlphaTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      PressAlphaTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_topic_info;
      TextView tvTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfo == null) {
        break missingId;
      }

      return new FragmentTopicCardBinding((LinearLayout) rootView, llBottomIndicator, llCurrent,
          llHasAnswer, llRight, llWrong, recyclerView, toolbar, tvFinish, tvRestart, tvTopicInfo);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the error names a
    // layout ID rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent, with attach set to false, so that it can build the
    // root's layout params from parent. Attaching happens only in the step below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
