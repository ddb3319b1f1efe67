/*
 * Binds the seven view fields of VipTopicChildrenViewHolder, including the continue label and the
 * three left images, to views found by id under a source view, and nulls them on unbind. Each
 * lookup throws if the id is missing or the view has another type, with the quoted field name in
 * the message.
 */
package com.sytatia.ixbebex.topic.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

public class VipTopicChildrenViewHolder_ViewBinding implements Unbinder {
  private VipTopicChildrenViewHolder target;

  @UiThread
  public VipTopicChildrenViewHolder_ViewBinding(VipTopicChildrenViewHolder target, View source) {
    this.target = target;

    // Runs on the UI thread; the holder's fields hold real views only after this constructor
    // finishes.
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mTbRight = Utils.findRequiredViewAsType(source, R.id.tb_right, "field 'mTbRight'", ImageView.class);
    target.mTbLeftTop = Utils.findRequiredViewAsType(source, R.id.tb_left_top, "field 'mTbLeftTop'", ImageView.class);
    target.mTbLeftCenter = Utils.findRequiredViewAsType(source, R.id.tb_left_center, "field 'mTbLeftCenter'", ImageView.class);
    target.mTbLeftBottom = Utils.findRequiredViewAsType(source, R.id.tb_left_bottom, "field 'mTbLeftBottom'", ImageView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTopicChildrenViewHolder target = this.target;
    // The target is cleared first, so a repeated unbind throws here; afterwards the holder no
    // longer references any of its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCentre = null;
    target.mTbRight = null;
    target.mTbLeftTop = null;
    target.mTbLeftCenter = null;
    target.mTbLeftBottom = null;
    target.mLlLeft = null;
    target.mTvContinue = null;
  }
}
