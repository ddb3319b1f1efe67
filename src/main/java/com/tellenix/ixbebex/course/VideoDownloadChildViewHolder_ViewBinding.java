/*
 * Binder for VideoDownloadChildViewHolder. Its constructor finds each of the six annotated views
 * in source by id and assigns it, cast to the declared type, to the holder's package-private
 * fields. unbind clears those fields and drops the holder reference.
 */
package com.tellenix.ixbebex.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadChildViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadChildViewHolder target;

  @UiThread
  public VideoDownloadChildViewHolder_ViewBinding(VideoDownloadChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has the wrong type, and the field
    // name in the string identifies which field failed.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'mCheckBox'", ImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'mTvVideoDesc'", TextView.class);
    target.mTvPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_play_progress, "field 'mTvPlayProgress'", TextView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
  }

  @Override
  @UiThread
  public void unbind() {
    VideoDownloadChildViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets pending callbacks detect the unbound state, for example the cover
    // loader that checks mIvImage for null.
    target.mCheckBox = null;
    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvVideoDesc = null;
    target.mTvPlayProgress = null;
    target.rbCheck = null;
  }
}
