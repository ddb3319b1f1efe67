/*
 * Binds one download row's views by resource id when the holder is bound, and sets them all back
 * to null on unbind. Each lookup goes through findRequiredView or findRequiredViewAsType, which
 * throw if the view is missing or has the wrong type. The holder's constructor creates this
 * through ButterKnife.bind on its item view. The progress bar is not part of this binding; the
 * holder finds it itself.
 */
package com.tellenix.ixbebex.course.chapterdetail.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoDownloadViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadViewHolder target;

  @UiThread
  public VideoDownloadViewHolder_ViewBinding(VideoDownloadViewHolder target, View source) {
    this.target = target;

    // The row container is bound as a plain View, so no type check is made.
    target.mLlVideoItem = Utils.findRequiredView(source, R.id.ll_video_list_item, "field 'mLlVideoItem'");
    target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    // mTvTime is bound to the tv_file_size view.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvTime'", TextView.class);
    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelected'", AppCompatCheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {

    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields again.
    final VideoDownloadViewHolder targetLocal = target;
    if (targetLocal == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    //noinspection ConstantConditions
    targetLocal.mLlVideoItem = null;
    targetLocal.mTvCentre = null;
    targetLocal.mIvStatus = null;
    targetLocal.mTvTime = null;
    targetLocal.cbSelected = null;
  }
}
