/*
 * A ButterKnife Unbinder for PowerUpTestResultDialog that assigns its eight view fields by R.id
 * from a view tree and sets them back to null in unbind. Either constructor can be used: one takes
 * the dialog window's decor view and the other an explicit root. findRequiredViewAsType fails,
 * naming the field, if an id is absent or the view has the wrong type.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

public class PowerUpTestResultDialog_ViewBinding implements Unbinder {
  private PowerUpTestResultDialog target;

  @UiThread
  public PowerUpTestResultDialog_ViewBinding(PowerUpTestResultDialog target) {
    // The decor view contains the content only once setContentView has run, which the dialog's
    // constructor does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerUpTestResultDialog_ViewBinding(PowerUpTestResultDialog target, View source) {
    this.target = target;

    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'mTvRightCount'", TextView.class);
    target.mTvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'mTvRightPercent'", TextView.class);
    target.mTvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'mTvUsedTime'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mBtnLeft'", QMUIRoundButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", QMUIRoundButton.class);
    target.mIbClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'mIbClose'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpTestResultDialog target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the dialog's references to its views.
    target.mTvScore = null;
    target.mTvRightCount = null;
    target.mTvRightPercent = null;
    target.mTvUsedTime = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mIbClose = null;
    target.mTvDesc = null;
  }
}
