/*
 * Binds the three TextViews of OrderSuccessDialogFgt by id and clears them again on unbind.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class OrderSuccessDialogFgt_ViewBinding implements Unbinder {
  private OrderSuccessDialogFgt target;

  @UiThread
  public OrderSuccessDialogFgt_ViewBinding(OrderSuccessDialogFgt target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, so the layout must
    // contain all three ids as TextViews.
    target.mTvCoursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'mTvCoursename'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSuccessDialogFgt target = this.target;
    // The target is nulled before the fields are cleared, so a second call throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoursename = null;
    target.mTvPrice = null;
    target.mBtnSubmit = null;
  }
}
