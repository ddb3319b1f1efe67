/*
 * Binds AboutActivity's toolbar and its two text views from a root view into the activity's
 * fields, and nulls those fields on unbind. The lookups run by id under the given root, so the
 * activity's layout must already be set. Each lookup fails if the id is absent or the view has
 * another type.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity activity;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity) {
    // With no root given, lookups start at the window's decor view, which covers the whole
    // activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity, View source) {
    this.activity = activity;
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.mTvAboutIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_about_introduction, "field 'mTvAboutIntroduction'", TextView.class);
    activity.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    // A second unbind finds the reference already cleared and throws instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mToolbar = null;
    activity.mTvAboutIntroduction = null;
    activity.mTvVersion = null;
  }
}
