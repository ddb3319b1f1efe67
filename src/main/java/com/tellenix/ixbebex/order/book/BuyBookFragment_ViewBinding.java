/*
 * Binds and clears BuyBookFragment.mChangeFace: the constructor looks up the required change_face
 * view in the inflated layout, and unbind nulls both the target reference and that field.
 */
package com.tellenix.ixbebex.order.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class BuyBookFragment_ViewBinding implements Unbinder {

  private BuyBookFragment target;

  @UiThread
  public BuyBookFragment_ViewBinding(BuyBookFragment target, View source) {
    this.target = target;
    // Fails with an exception naming the field if the id is missing from the layout.
    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.change_face, "field 'mChangeFace'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyBookFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mChangeFace = null;
  }
}
