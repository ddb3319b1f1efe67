/*
 * Wires and releases LiveDividerViewHolder's month view. The constructor looks up tv_month in the
 * row and fails if it is missing or is not a TextView; unbind nulls the field again.
 */
package com.sytatia.ixbebex.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

public class LiveDividerViewHolder_ViewBinding implements Unbinder {
  private LiveDividerViewHolder target;

  @UiThread
  public LiveDividerViewHolder_ViewBinding(LiveDividerViewHolder target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDividerViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
  }
}
