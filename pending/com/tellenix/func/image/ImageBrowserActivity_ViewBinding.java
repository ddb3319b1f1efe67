/*
 * Looks up the activity's pager and position label in a view tree by id, requires each to exist
 * with the expected type, and stores them in the activity's fields. unbind nulls those fields and
 * can run only once, because a second call finds no activity and throws.
 */
package com.tellenix.func.image;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class ImageBrowserActivity_ViewBinding implements Unbinder {
  private ImageBrowserActivity activity;

  @UiThread
  public ImageBrowserActivity_ViewBinding(ImageBrowserActivity activity) {
    // Without an explicit source view, the window's decor view is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowserActivity_ViewBinding(ImageBrowserActivity activity, View source) {
    this.activity = activity;

    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    activity.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowserActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mViewPager = null;
    target.mTvPosition = null;
  }
}
