/*
 * Looks up the six child views of a news list item inside the given source view and assigns them
 * to the holder's fields, then clears those fields when unbind is called. The constructor must run
 * on the UI thread, and unbind may be called only once per binding.
 */
package com.sytatia.ixbebex.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

public class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  @UiThread
  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change fails here rather than later as a null field.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvDate = null;
    target.mIvType = null;
    target.mTvComments = null;
  }
}
