/*
 * Assigns VideoDownloadViewHolder's annotated fields from the inflated row. The constructor finds
 * the item container, title, status icon, time text and checkbox in source, and fails if one is
 * missing or of the wrong type. The progress ring is not bound here, because the holder looks it
 * up itself. unbind clears the five fields, and since it nulls target first, it throws if called a
 * second time.
 */
package com.tellenix.ixbebex.course.videoclass;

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

        target.mLlVideoItem = Utils.findRequiredView(source, R.id.ll_video_list_item, "field 'mLlVideoItem'");
        target.mTvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'mTvCentre'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvTime'", TextView.class);
        target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelected'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDownloadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mLlVideoItem = null;
        target.mTvCentre = null;
        target.mIvStatus = null;
        target.mTvTime = null;
        target.cbSelected = null;
    }
}
