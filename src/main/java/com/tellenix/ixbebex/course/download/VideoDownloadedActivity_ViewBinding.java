/*
 * ButterKnife view binder for the activity. The constructor looks up the two views by id in the
 * source view and assigns them to the activity's fields, failing if either is missing or has the
 * wrong type. unbind() clears those fields and the stored target.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadedActivity_ViewBinding implements Unbinder {
  private VideoDownloadedActivity target;

  @UiThread
  public VideoDownloadedActivity_ViewBinding(VideoDownloadedActivity target) {
    // With no source given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDownloadedActivity_ViewBinding(VideoDownloadedActivity target, View source) {
    this.target = target;

    target.mTvFreeSpace = Utils.findRequiredViewAsType(source, R.id.tv_free_space, "field 'mTvFreeSpace'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadedActivity target = this.target;
    // A second unbind throws, because the target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFreeSpace = null;
    target.toolbar = null;
  }
}
