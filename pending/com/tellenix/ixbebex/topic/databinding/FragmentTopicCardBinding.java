/*
 * Binds the fragment_topic_card layout, rooted in a LinearLayout, to ten typed child views: five
 * LinearLayouts, a RecyclerView, a Toolbar, two PressAlphaTextViews and a TextView. inflate
 * creates the tree detached, adds it to the parent only when asked, and then delegates to bind.
 * bind finds each child by id and returns a binding only when all ten are present, otherwise it
 * throws, so a partly bound instance never exists. Every field is final and assigned once in the
 * private constructor.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;

public final class FragmentTopicCardBinding implements ViewBinding {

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
   * Private; bind is its single caller, and the argument order follows the order of the lookups.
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

  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the view that was not found.
    missingId: {
      id = R.id.ll_bottom_indicator;
      LinearLayout llBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBottomIndicator == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_has_answer;
      LinearLayout llHasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llHasAnswer == null) {
        break missingId;
      }

      // Example: with both ll_right and tv_finish absent, this lookup fails first, so the
      // exception names ll_right and tv_finish is never checked.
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

      // Only reached after all ten lookups; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentTopicCardBinding((LinearLayout) rootView, llBottomIndicator, llCurrent,
          llHasAnswer, llRight, llWrong, recyclerView, toolbar, tvFinish, tvRestart, tvTopicInfo);
    }
    // getResourceName yields the full name, as in package:id/ll_right, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
