/*
 * Binds the eight view fields of PowerUpScoreDialog by id and clears them again. The one-argument
 * constructor searches from the dialog window's decor view, so the content view must already be
 * set. Each lookup fails if the view is missing or has the wrong type, and the quoted field name
 * is used in that error.
 */
package com.tellenix.ixbebex.topic.modes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

public class PowerUpScoreDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private PowerUpScoreDialog target;

  @UiThread
  public PowerUpScoreDialog_ViewBinding(PowerUpScoreDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerUpScoreDialog_ViewBinding(PowerUpScoreDialog target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", QMUIRoundButton.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", QMUIRoundButton.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ib_close, "field 'ibClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerUpScoreDialog target = this.target;
    // A second unbind throws instead of clearing the fields again. target is nulled before the
    // fields so that this check catches the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvRightCount = null;
    target.tvRightPercent = null;
    target.tvUsedTime = null;
    target.tvDesc = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.ibClose = null;
  }
}
