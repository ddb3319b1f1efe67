/*
 * ButterKnife binding for a SettingActivity3 screen. The constructor fills fifteen view fields on
 * the target and wires ten clickable views to target.onClick through debouncing listeners. Eight
 * rows are both stored as fields and clickable. The share and logout views are only clickable, and
 * the toolbar, text views and switches are fields without listeners. The clickable views are also
 * held here so that unbind, which may run only once, can detach them after clearing every target
 * field.
 */
package com.tellenix.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class SettingActivity3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag that blocks a second unbind.
   */
  private SettingActivity3 target;

  /**
   * These fields hold only the ten clickable views, kept so that unbind can remove their
   * listeners.
   */
  private View registerTopicVipView;
  private View resetTopicResourceView;
  private View syncCloudView;
  private View useMacAddressView;
  private View clearCacheView;
  private View uploadLogView;
  private View softFeedbackView;
  private View aboutSoftView;
  private View shareAppView;
  private View loginOutView;

  @UiThread
  public SettingActivity3_ViewBinding(SettingActivity3 target) {
    // Uses the window's decor view as the search root, so the target's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity3_ViewBinding(final SettingActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description names the field in that message.
    target.mToolbarSetting = Utils.findRequiredViewAsType(source, R.id.toolbar_setting, "field 'mToolbarSetting'", Toolbar.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    // A row that is both a field and a click target is found once as a View. castView then checks
    // its type for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_register_topic_vip, "field 'mRlRegisterTopicVip' and method 'onClick'");
    target.mRlRegisterTopicVip = Utils.castView(view, R.id.rl_register_topic_vip, "field 'mRlRegisterTopicVip'", RelativeLayout.class);
    registerTopicVipView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The detail text is only a field; its row below is the click target.
    target.mTvResetTopicResourceDetail = Utils.findRequiredViewAsType(source, R.id.tv_reset_topic_resource_detail, "field 'mTvResetTopicResourceDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reset_topic_resource, "field 'mRlResetTopicResource' and method 'onClick'");
    target.mRlResetTopicResource = Utils.castView(view, R.id.rl_reset_topic_resource, "field 'mRlResetTopicResource'", RelativeLayout.class);
    resetTopicResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch is bound only as a field, and the rl_sync_cloud row found next is what receives
    // clicks.
    target.mSwitchSyncCloud = Utils.findRequiredViewAsType(source, R.id.switch_sync_cloud, "field 'mSwitchSyncCloud'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_sync_cloud, "field 'mRlSyncCloud' and method 'onClick'");
    target.mRlSyncCloud = Utils.castView(view, R.id.rl_sync_cloud, "field 'mRlSyncCloud'", RelativeLayout.class);
    syncCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This switch also has no listener; the rl_user_mac_address row takes the clicks.
    target.mSwitchUseMacAddress = Utils.findRequiredViewAsType(source, R.id.switch_use_mac_address, "field 'mSwitchUseMacAddress'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rl_user_mac_address, "field 'mRlUserMacAddress' and method 'onClick'");
    target.mRlUserMacAddress = Utils.castView(view, R.id.rl_user_mac_address, "field 'mRlUserMacAddress'", RelativeLayout.class);
    // The view for id rl_user_mac_address is held as useMacAddressView.
    useMacAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cache size text is only a field; the rl_clear_cache row is the click target.
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'mRlClearCache' and method 'onClick'");
    target.mRlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'mRlClearCache'", RelativeLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_log, "field 'mRlUploadLog' and method 'onClick'");
    target.mRlUploadLog = Utils.castView(view, R.id.rl_upload_log, "field 'mRlUploadLog'", RelativeLayout.class);
    uploadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_soft_feedback, "field 'mRlSoftFeedback' and method 'onClick'");
    target.mRlSoftFeedback = Utils.castView(view, R.id.rl_soft_feedback, "field 'mRlSoftFeedback'", RelativeLayout.class);
    softFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_soft, "field 'mRlAboutSoft' and method 'onClick'");
    target.mRlAboutSoft = Utils.castView(view, R.id.rl_about_soft, "field 'mRlAboutSoft'", RelativeLayout.class);
    aboutSoftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_login_out is only a field, and the btn_login_out view below takes the clicks.
    target.mRlLoginOut = Utils.findRequiredViewAsType(source, R.id.rl_login_out, "field 'mRlLoginOut'", RelativeLayout.class);
    // The share view is only clickable, so no target field is assigned for it.
    view = Utils.findRequiredView(source, R.id.rl_share_app, "method 'onClick'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity3 target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is cleared, so the activity holds no bound views
    // after unbind.
    target.mToolbarSetting = null;
    target.mLlMain = null;
    target.mRlRegisterTopicVip = null;
    target.mTvResetTopicResourceDetail = null;
    target.mRlResetTopicResource = null;
    target.mSwitchSyncCloud = null;
    target.mRlSyncCloud = null;
    target.mSwitchUseMacAddress = null;
    target.mRlUserMacAddress = null;
    target.mTvCacheSize = null;
    target.mRlClearCache = null;
    target.mRlUploadLog = null;
    target.mRlSoftFeedback = null;
    target.mRlAboutSoft = null;
    target.mRlLoginOut = null;

    // Each stored clickable view drops its listener, which holds the target, and then the
    // reference here is cleared.
    registerTopicVipView.setOnClickListener(null);
    registerTopicVipView = null;
    resetTopicResourceView.setOnClickListener(null);
    resetTopicResourceView = null;
    syncCloudView.setOnClickListener(null);
    syncCloudView = null;
    useMacAddressView.setOnClickListener(null);
    useMacAddressView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    uploadLogView.setOnClickListener(null);
    uploadLogView = null;
    softFeedbackView.setOnClickListener(null);
    softFeedbackView = null;
    aboutSoftView.setOnClickListener(null);
    aboutSoftView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
