/*
 * Finds the top and bottom views of a GzhTipsDialogFragment, stores them in the fragment's fields
 * and in its own fields, and sends their clicks to mVTopClick and mVBottomClick. unbind clears the
 * fragment fields and removes the listeners. The binding keeps its own references so that it can
 * still detach the listeners after the fragment fields have been cleared.
 */
package com.tellenix.ixbebex.home.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.R;

public class GzhTipsDialogFragment_ViewBinding implements Unbinder {
  private GzhTipsDialogFragment target;

  private View viewTop;

  private View viewBottom;

  @UiThread
  public GzhTipsDialogFragment_ViewBinding(final GzhTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so an error for a missing
    // view points at both.
    view = Utils.findRequiredView(source, R.id.v_top, "field 'vTop' and method 'mVTopClick'");
    target.vTop = view;
    viewTop = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so a
    // double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mVTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom' and method 'mVBottomClick'");
    target.vBottom = view;
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mVBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GzhTipsDialogFragment target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.vBottom = null;

    viewTop.setOnClickListener(null);
    viewTop = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
  }
}
