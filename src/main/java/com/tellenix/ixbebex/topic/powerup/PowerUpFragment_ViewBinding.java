/*
 * Assigns PowerUpFragment's five bound view fields from the view created in onCreateView, and
 * nulls them in unbind. Each lookup throws if its id is missing or the view has the wrong type, so
 * the fragment layout must contain all five views.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

public class PowerUpFragment_ViewBinding implements Unbinder {
  private PowerUpFragment target;

  /**
   * Only the two-argument form exists, matching the fragment's bind call that passes its inflated
   * view as the source.
   */
  @UiThread
  public PowerUpFragment_ViewBinding(PowerUpFragment target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mPowerUpStage = Utils.findRequiredViewAsType(source, R.id.power_up_stage, "field 'mPowerUpStage'", PowerUpStageIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_frame_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
    target.allPassedView = Utils.findRequiredViewAsType(source, R.id.all_passed_view, "field 'allPassedView'", PowerUpAllPassedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mPowerUpStage = null;
    target.mViewpager = null;
    target.stateFrameLayout = null;
    target.allPassedView = null;
  }
}
