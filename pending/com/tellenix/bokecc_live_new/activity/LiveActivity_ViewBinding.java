/*
 * Binds the views of LiveActivity's layout into the activity's fields and wires two click
 * handlers, then undoes both in unbind. The constructor looks up every required id under one root
 * view and casts each view to its field's type. It keeps its own references to the two clickable
 * views so that unbind can detach their listeners after the activity's fields are nulled. Each
 * binding can be unbound once, and a second call throws.
 */
package com.tellenix.bokecc_live_new.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.LiveSubscribeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import oblelio.android.danmu.DanMuSurfaceView;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * Kept alongside target.clickView so unbind can still remove the listener after that field has
   * been set to null.
   */
  private View clickViewRef;

  private View portaitEvaluateView;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // is found. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception quoting the field text when the id is missing or
    // the view has another type, so the layout must hold all fifteen of these ids.
    target.mRlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_layout, "field 'mRlTopLayout'", RelativeLayout.class);
    target.docView = Utils.findRequiredViewAsType(source, R.id.live_doc, "field 'docView'", DocView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.live_textureview, "field 'textureView'", OblelioTextureView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", AutoHeightVideoViewContainer.class);
    target.rlPortaritLayout = Utils.findRequiredViewAsType(source, R.id.rl_portrait_layout, "field 'rlPortaritLayout'", RelativeLayout.class);
    target.rlLandscapeLayout = Utils.findRequiredViewAsType(source, R.id.rl_landscape_layout, "field 'rlLandscapeLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.click_view, "field 'clickView' and method 'onPlayClick'");
    target.clickView = view;
    clickViewRef = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a repeat click that
    // arrives before the previous one has been handled, so a quick double tap calls onPlayClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick(v);
      }
    });
    // The raw view is fetched and then cast separately because the listener goes on the view
    // itself while the field needs the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_portait_evaluate, "field 'ivPortaitEvaluate' and method 'onIvPortaitEvaluateClick'");
    target.ivPortaitEvaluate = Utils.castView(view, R.id.iv_portait_evaluate, "field 'ivPortaitEvaluate'", ImageView.class);
    portaitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvPortaitEvaluateClick();
      }
    });
    target.mDanMuView = Utils.findRequiredViewAsType(source, R.id.danmu_view, "field 'mDanMuView'", DanMuSurfaceView.class);
    target.rlChatLayout = Utils.findRequiredViewAsType(source, R.id.rl_chat_layout, "field 'rlChatLayout'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.subscribeView = Utils.findRequiredViewAsType(source, R.id.subscribe_view, "field 'subscribeView'", LiveSubscribeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTopLayout = null;
    target.docView = null;
    target.textureView = null;
    target.rlLoading = null;
    target.tvLiveStatus = null;
    target.topContainer = null;
    target.rlPortaritLayout = null;
    target.rlLandscapeLayout = null;
    target.clickView = null;
    target.ivPortaitEvaluate = null;
    target.mDanMuView = null;
    target.rlChatLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.subscribeView = null;

    // The listeners are anonymous classes that hold target, so clearing them drops the views' path
    // back to the activity.
    clickViewRef.setOnClickListener(null);
    clickViewRef = null;
    portaitEvaluateView.setOnClickListener(null);
    portaitEvaluateView = null;
  }
}
