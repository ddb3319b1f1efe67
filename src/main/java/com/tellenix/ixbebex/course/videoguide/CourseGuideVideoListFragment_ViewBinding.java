/*
 * Fills the video list fragment's four view fields from its layout, and clears them again on
 * unbind. Each lookup throws if no view with the expected id and type is present.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class CourseGuideVideoListFragment_ViewBinding implements Unbinder {
  private CourseGuideVideoListFragment target;

  @UiThread
  public CourseGuideVideoListFragment_ViewBinding(CourseGuideVideoListFragment target, View source) {
    this.target = target;

    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGuideVideoListFragment target = this.target;
    // The target is nulled first, so a second unbind() fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
    target.mTvEmpty = null;
    target.mLlLayout = null;
  }
}
