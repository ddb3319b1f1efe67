/*
 * Gives typed access to the popupwindow_topicactivity_setting layout. The views it binds are three
 * LinearLayout rows, a container, a RelativeLayout, a SeekBar, a SegmentTabLayout from the
 * FlycoTabLayout library and a SwitchCompat. bind fetches the eight children by ID in a fixed
 * order and casts the root to LinearLayout. Every field is final and non-null once bind returns,
 * so callers can wire listeners without null checks. The inflate overloads inflate the layout and
 * then delegate to bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SegmentTabLayout;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowTopicactivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child view with the ID container; it is distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final RelativeLayout rlTransparent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SegmentTabLayout segmentTablayout;

  @NonNull
  public final SwitchCompat switchNightMode;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * only views it has found.
   */
  private PopupwindowTopicactivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LinearLayout llLine3,
      @NonNull RelativeLayout rlTransparent, @NonNull SeekBar seekBar,
      @NonNull SegmentTabLayout segmentTablayout, @NonNull SwitchCompat switchNightMode) {
    this.rootView = rootView;
    this.container = container;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.llLine3 = llLine3;
    this.rlTransparent = rlTransparent;
    this.seekBar = seekBar;
    this.segmentTablayout = segmentTablayout;
    this.switchNightMode = switchNightMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout that contains all eight IDs somewhere in its subtree.
   */
  @NonNull
  public static PopupwindowTopicactivitySettingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is kept outside the labelled block so that the throw after it can read the ID of the
    // failed lookup.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line3;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.rl_transparent;
      RelativeLayout rlTransparent = ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        // Suppose every earlier view exists but seek_bar does not. id equals R.id.seek_bar at the
        // break, so segment_tablayout and switch_night_mode are never looked up, and the message
        // names seek_bar.
        break missingId;
      }

      id = R.id.segment_tablayout;
      SegmentTabLayout segmentTablayout = ViewBindings.findChildViewById(rootView, id);
      if (segmentTablayout == null) {
        break missingId;
      }

      id = R.id.switch_night_mode;
      SwitchCompat switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      // This line runs only once all eight lookups have returned views. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new PopupwindowTopicactivitySettingBinding((LinearLayout) rootView, container, llLine1,
          llLine2, llLine3, rlTransparent, seekBar, segmentTablayout, switchNightMode);
    }
    // The failing ID is reported through its resource name rather than as a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent so it can build matching layout params, but attaching is
    // done only below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popupwindow_topicactivity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
