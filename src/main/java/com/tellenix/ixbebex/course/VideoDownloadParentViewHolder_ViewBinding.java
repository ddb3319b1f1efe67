/*
 * Binder for VideoDownloadParentViewHolder. The constructor assigns the chapter name, arrow and
 * radio button views found in source to the holder's fields. unbind nulls them and clears target,
 * so a second unbind throws.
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

public class VideoDownloadParentViewHolder_ViewBinding implements Unbinder {
  private VideoDownloadParentViewHolder target;

  @UiThread
  public VideoDownloadParentViewHolder_ViewBinding(VideoDownloadParentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the field name in the string
    // is used to describe a failure.
    target.tvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tvChapterName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
  }

  @Override
  @UiThread
  public void unbind() {
    VideoDownloadParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the binder cannot act on the holder again
    // after this point.
    this.target = null;

    target.tvChapterName = null;
    target.ivRight = null;
    target.rbCheck = null;
  }
}
