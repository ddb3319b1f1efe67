/*
 * Connects the popup's fields to views in its content by id and routes taps on ll_line3 and
 * rl_transparent to the popup's onClick. Each lookup fails at once if the view is missing or has
 * the wrong type. unbind nulls every field, removes the two click listeners and throws if called
 * twice.
 */
package com.tellenix.ixbebex.topic.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.UiThread;
import androidx.annotation.Keep;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

public class TopicSettingPopupWindow_ViewBinding implements Unbinder {

  private TopicSettingPopupWindow target;

  /**
   * lineThreeView and transparentView are held only so unbind can remove their click listeners.
   */
  private View lineThreeView;

  private View transparentView;

  @UiThread
  public TopicSettingPopupWindow_ViewBinding(final TopicSettingPopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mLlLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'mLlLine1'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mLlLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'mLlLine2'", LinearLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tablayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mSwitchNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchCompat.class);
    View view;
    // Looked up once and then cast, so the same view instance becomes the field and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_line3, "field 'mLlLine3' and method 'onClick'");
    target.mLlLine3 = Utils.castView(view, R.id.ll_line3, "field 'mLlLine3'", LinearLayout.class);
    lineThreeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_transparent, "field 'mRelativeLayout'", RelativeLayout.class);
    transparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @Keep
  public void unbind() {
    TopicSettingPopupWindow target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mLlLine1 = null;
    target.mSeekBar = null;
    target.mLlLine2 = null;
    target.mSegmentTabLayout = null;
    target.mSwitchNightMode = null;
    target.mLlLine3 = null;
    target.mRelativeLayout = null;

    // Removing the listeners stops these views from holding a reference to the popup through the
    // anonymous handlers.
    lineThreeView.setOnClickListener(null);
    lineThreeView = null;
    transparentView.setOnClickListener(null);
    transparentView = null;
  }
}
