/*
 * Holds typed references to the views of the activity_live_reply layout: the root LinearLayout and
 * eight child views. inflate inflates the layout and passes it to bind, which checks each required
 * id in order and either returns a fully filled binding or throws naming the first id not found.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.reply.room.ReplayRoomLayout;
import com.tellenix.bokecc_live_new.reply.video.ReplayVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout replayPlayBottomLayout;

  @NonNull
  public final ReplayRoomLayout replayRoomLayout;

  @NonNull
  public final ReplayVideoView replayVideoView;

  @NonNull
  public final RelativeLayout rlReplayTop;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLiveReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout replayPlayBottomLayout, @NonNull ReplayRoomLayout replayRoomLayout,
      @NonNull ReplayVideoView replayVideoView, @NonNull RelativeLayout rlReplayTop,
      @NonNull RelativeLayout rlVideoContainer, @NonNull MagicIndicator tabLayout,
      @NonNull TextView tvChoose, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.replayPlayBottomLayout = replayPlayBottomLayout;
    this.replayRoomLayout = replayRoomLayout;
    this.replayVideoView = replayVideoView;
    this.rlReplayTop = rlReplayTop;
    this.rlVideoContainer = rlVideoContainer;
    this.tabLayout = tabLayout;
    this.tvChoose = tvChoose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater never adds the view; addView below does that only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that failed.
    int id;
    // Any null lookup breaks out of this block to the exception; falling out is impossible because
    // the block ends in a return.
    missingId: {
      id = R.id.replay_play_bottom_layout;
      // Looks among rootView's descendants for the id, yielding null when it is absent.
      LinearLayout replayPlayBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayPlayBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_room_layout;
      ReplayRoomLayout replayRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayRoomLayout == null) {
        break missingId;
      }

      id = R.id.replay_video_view;
      ReplayVideoView replayVideoView = ViewBindings.findChildViewById(rootView, id);
      if (replayVideoView == null) {
        break missingId;
      }

      id = R.id.rl_replay_top;
      RelativeLayout rlReplayTop = ViewBindings.findChildViewById(rootView, id);
      if (rlReplayTop == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type fails here.
      return new ActivityLiveReplyBinding((LinearLayout) rootView, replayPlayBottomLayout,
          replayRoomLayout, replayVideoView, rlReplayTop, rlVideoContainer, tabLayout, tvChoose,
          viewPager);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
