/*
 * Connects PowerUpCardView's bound fields to the views in its inflated layout, and clears them
 * again. Each lookup throws if the id is missing or the view has a different type, and the message
 * names the field. unbind nulls every field and can run only once.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

public class PowerUpCardView_ViewBinding implements Unbinder {
  private PowerUpCardView target;

  @UiThread
  public PowerUpCardView_ViewBinding(PowerUpCardView target) {
    // The card is both the target and the root that is searched, because its layout is inflated
    // into itself.
    this(target, target);
  }

  @UiThread
  public PowerUpCardView_ViewBinding(PowerUpCardView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_right_percentage, "field 'mTvRightPercentage'", TextView.class);
    target.mTvPassNumberCount = Utils.findRequiredViewAsType(source, R.id.tv_pass_number_count, "field 'mTvPassNumberCount'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftButton'", QMUIRoundButton.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'rightButton'", QMUIRoundButton.class);
    target.ivPassed = Utils.findRequiredViewAsType(source, R.id.iv_passed, "field 'ivPassed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpCardView target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRightPercentage = null;
    target.mTvPassNumberCount = null;
    target.mTvDesc = null;
    target.leftButton = null;
    target.rightButton = null;
    target.ivPassed = null;
  }
}
