/*
 * ButterKnife binding for SettingActivity3. The constructor stores three looked-up views in the
 * activity's fields and hooks nine clickable views to the activity's single onClick through
 * debouncing listeners. It keeps each clickable view so that unbind can detach it. unbind may run
 * only once: it clears the fields and listeners, and a second call throws.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.R;

public class SettingActivity3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the already-unbound flag.
   */
  private SettingActivity3 activity;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener.
   */
  private View registerTopicVipView;
  private View clearCacheView;
  private View uploadLogView;
  private View labFunctionView;
  private View softFeedbackView;
  private View aboutSoftView;
  private View shareAppView;
  private View loginOutButton;
  private View scoreView;

  @UiThread
  public SettingActivity3_ViewBinding(SettingActivity3 activity) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity3_ViewBinding(final SettingActivity3 activity, View source) {
    this.activity = activity;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // description names the field in the message.
    activity.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    activity.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    activity.mRlLoginOut = Utils.findRequiredViewAsType(source, R.id.rl_login_out, "field 'mRlLoginOut'", RelativeLayout.class);
    View view;
    // Each of the nine listeners forwards the clicked view to the same activity onClick.
    view = Utils.findRequiredView(source, R.id.rl_register_topic_vip, "method 'onClick'");
    registerTopicVipView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_log, "method 'onClick'");
    uploadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lab_function, "method 'onClick'");
    labFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_soft_feedback, "method 'onClick'");
    softFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_soft, "method 'onClick'");
    aboutSoftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_app, "method 'onClick'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // btn_login_out is the click target, while rl_login_out above is only stored as a field.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    loginOutButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_score, "method 'onClick'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity3 activity = this.activity;
    // Checked first, so a repeat call fails before it touches the views that are already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, which marks the binding as unbound.
    this.activity = null;
    activity.mLlMain = null;
    activity.mTvCacheSize = null;
    activity.mRlLoginOut = null;

    // Removing each listener drops the reference to the activity that the view still holds, and
    // then the stored view is released.
    registerTopicVipView.setOnClickListener(null);
    registerTopicVipView = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;

    uploadLogView.setOnClickListener(null);
    uploadLogView = null;

    labFunctionView.setOnClickListener(null);
    labFunctionView = null;

    softFeedbackView.setOnClickListener(null);
    softFeedbackView = null;

    aboutSoftView.setOnClickListener(null);
    aboutSoftView = null;

    shareAppView.setOnClickListener(null);
    shareAppView = null;

    loginOutButton.setOnClickListener(null);
    loginOutButton = null;

    scoreView.setOnClickListener(null);
    scoreView = null;
  }
}
