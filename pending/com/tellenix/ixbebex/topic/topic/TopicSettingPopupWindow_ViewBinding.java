package com.tellenix.ixbebex.topic.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.tellenix.ixbebex.topic.R;

public class TopicSettingPopupWindow_ViewBinding implements Unbinder {
  private TopicSettingPopupWindow target;

  private View llLine3View;

  private View rlTransparentView;

  @UiThread
  public TopicSettingPopupWindow_ViewBinding(final TopicSettingPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type, so the layout must contain all eight ids.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mLlLine1 = Utils.findRequiredViewAsType(source, R.id.ll_line1, "field 'mLlLine1'", LinearLayout.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    target.mLlLine2 = Utils.findRequiredViewAsType(source, R.id.ll_line2, "field 'mLlLine2'", LinearLayout.class);
    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tablayout, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mSwitchNightMode = Utils.findRequiredViewAsType(source, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchCompat.class);
    // Looked up untyped first, so the same view can both fill mLlLine3 and take the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_line3, "field 'mLlLine3' and method 'onClick'");
    target.mLlLine3 = Utils.castView(view, R.id.ll_line3, "field 'mLlLine3'", LinearLayout.class);
    llLine3View = view;
    // Clicks are debounced: after one is handled, clicks on any debounced view are ignored until
    // the main thread runs the posted re-enable, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_transparent, "field 'mRelativeLayout'", RelativeLayout.class);
    rlTransparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSettingPopupWindow target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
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

    // The listeners are removed so the views no longer hold the popup through the anonymous click
    // handlers.
    llLine3View.setOnClickListener(null);
    llLine3View = null;
    rlTransparentView.setOnClickListener(null);
    rlTransparentView = null;
  }
}
