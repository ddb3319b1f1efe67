/*
 * Binds the popupwindow_topicactivity_setting layout: a LinearLayout root holding four
 * LinearLayouts (container and llLine1 to llLine3), a RelativeLayout, a SeekBar, a
 * SegmentTabLayout and a SwitchCompat. inflate creates the tree and passes it to bind. bind
 * resolves the eight child ids one after another and either returns a binding holding all of them
 * or throws a NullPointerException naming the first id it could not find. The binding holds these
 * view references and keeps no other state.
 */
package com.tellenix.ixbebex.topic.databinding;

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
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowTopicactivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private PopupwindowTopicactivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull LinearLayout llLine3, @NonNull RelativeLayout rlTransparent,
      @NonNull SeekBar seekBar, @NonNull SegmentTabLayout segmentTablayout,
      @NonNull SwitchCompat switchNightMode) {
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

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached even when attachToParent is true. parent only supplies layout
    // params here, and the line below adds the view to it, which throws if parent is null.
    View root = inflater.inflate(R.layout.popupwindow_topicactivity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTopicactivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error reports
      // container first, then ll_line1, and so on.
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line3;
      LinearLayout llLine3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.rl_transparent;
      RelativeLayout rlTransparent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTransparent == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.segment_tablayout;
      // A view with this id but of an unrelated class raises ClassCastException here rather than
      // the missing-view error, and the same holds for every cast in this method.
      SegmentTabLayout segmentTablayout =
          (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentTablayout == null) {
        break missingId;
      }

      id = R.id.switch_night_mode;
      SwitchCompat switchNightMode = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the root itself is cast to LinearLayout here and
      // is not looked up.
      return new PopupwindowTopicactivitySettingBinding((LinearLayout) rootView, container, llLine1,
          llLine2, llLine3, rlTransparent, seekBar, segmentTablayout, switchNightMode);
    }
    // Example: if seek_bar is absent, id still holds R.id.seek_bar from its last assignment, so
    // the message ends with that resource's name. segment_tablayout and switch_night_mode are then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
