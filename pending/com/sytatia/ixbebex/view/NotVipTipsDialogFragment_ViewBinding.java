/*
 * Wires NotVipTipsDialogFragment to its layout: the pay and close views are found by id, cast into
 * the fragment's QMUIRoundButton and ImageView fields, and their clicks call onMTvPayClick and
 * onMIvCloseClick. Unbind clears the fields and removes both listeners, and works once.
 */
package com.sytatia.ixbebex.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.ixbebex.R;

public class NotVipTipsDialogFragment_ViewBinding implements Unbinder {
  private NotVipTipsDialogFragment target;

  private View payView;
  private View closeView;

  @UiThread
  public NotVipTipsDialogFragment_ViewBinding(final NotVipTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onMTvPayClick'");
    // castView checks the found view against the declared class and throws with the quoted field
    // name if it differs, so a layout change to another widget type fails at bind time.
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", QMUIRoundButton.class);
    payView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on pay starts one price
    // lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onMIvCloseClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotVipTipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPay = null;
    target.mIvClose = null;

    payView.setOnClickListener(null);
    payView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
