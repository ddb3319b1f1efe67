/*
 * Connects GzhTipsDialogFragment to its layout: the top and bottom views go into the fragment's
 * fields and their clicks call mVTopClick and mVBottomClick. Both views are also kept here so
 * unbind can remove the listeners it set.
 */
package com.sytatia.ixbebex.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

public class GzhTipsDialogFragment_ViewBinding implements Unbinder {
  private GzhTipsDialogFragment target;

  private View topView;
  private View bottomView;

  @UiThread
  public GzhTipsDialogFragment_ViewBinding(final GzhTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'mVTopClick'");
    target.vTop = view;
    topView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mVTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom' and method 'mVBottomClick'");
    target.vBottom = view;
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mVBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GzhTipsDialogFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.vBottom = null;

    topView.setOnClickListener(null);
    topView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
