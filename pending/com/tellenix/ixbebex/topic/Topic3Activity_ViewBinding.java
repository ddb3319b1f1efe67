/*
 * Binds the four view fields of Topic3Activity to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source.
 */
package com.tellenix.ixbebex.topic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;

public class Topic3Activity_ViewBinding implements Unbinder {
  private Topic3Activity target;

  @UiThread
  public Topic3Activity_ViewBinding(Topic3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Topic3Activity_ViewBinding(Topic3Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, so a layout
    // without any of these ids fails here instead of leaving a null field.
    target.clockContainer = Utils.findRequiredViewAsType(source, R.id.tiku_clock_container, "field 'clockContainer'", LinearLayout.class);
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.tiku_function_container, "field 'functionContainer'", LinearLayout.class);
    target.mChangingFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangingFaces'", StateFrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Topic3Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clockContainer = null;
    target.functionContainer = null;
    target.mChangingFaces = null;
    target.mViewPager = null;
  }
}
