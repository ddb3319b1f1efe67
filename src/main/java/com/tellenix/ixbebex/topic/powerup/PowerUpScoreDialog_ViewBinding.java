/*
 * A ButterKnife Unbinder that fills PowerUpScoreDialog's eight view fields from a view tree and
 * clears them in unbind. The one-argument constructor searches the dialog window's decor view, and
 * the two-argument one searches a given root. Each lookup uses Utils.findRequiredViewAsType, which
 * fails with the quoted field description if the id is missing or the view has another type.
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
import com.tellenix.ixbebex.topic.R;

public class PowerUpScoreDialog_ViewBinding implements Unbinder {
  private PowerUpScoreDialog target;

  @UiThread
  public PowerUpScoreDialog_ViewBinding(PowerUpScoreDialog target) {
    // The decor view holds the whole window, so the content must already be set;
    // PowerUpScoreDialog.onCreate calls setContentView before binding.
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
    // unbind works only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the dialog's references to its views.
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
