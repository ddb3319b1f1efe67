/*
 * Binds TestPaperActivity's toolbar, pager and indicator fields to their views and clears them on
 * unbind; the one-argument constructor searches the whole window through its decor view.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.TestPaperIndicator;
import com.sytatia.escode.R;

public class TestPaperActivity_ViewBinding implements Unbinder {
  private TestPaperActivity target;

  @UiThread
  public TestPaperActivity_ViewBinding(TestPaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @UiThread
  public void unbind() {
    TestPaperActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mTestPaperIndicator = null;
  }

  @UiThread
  public TestPaperActivity_ViewBinding(TestPaperActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTestPaperIndicator = Utils.findRequiredViewAsType(source, R.id.tp_indicator, "field 'mTestPaperIndicator'", TestPaperIndicator.class);
  }
}
