/*
 * Binds StuffOrderFragment's two annotated views by id from the inflated layout and sets them back
 * to null on unbind. A lookup fails with a message naming the field if the view is missing or has
 * another type.
 */
package com.tellenix.ixbebex.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class StuffOrderFragment_ViewBinding implements Unbinder {
  private StuffOrderFragment target;

  @UiThread
  public StuffOrderFragment_ViewBinding(StuffOrderFragment target, View source) {
    this.target = target;

    target.mChangingfacesStufforder = Utils.findRequiredViewAsType(source, R.id.changingfaces_stufforder, "field 'mChangingfacesStufforder'", StateFrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", BaseSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffOrderFragment target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangingfacesStufforder = null;
    target.mSwipeRefresh = null;
  }
}
