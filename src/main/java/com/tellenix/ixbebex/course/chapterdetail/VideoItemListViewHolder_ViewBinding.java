/*
 * Connects a VideoItemListViewHolder to its row layout by looking up each annotated view by id and
 * wiring the container's click to onViewClicked. unbind undoes all of it. The binding keeps the
 * target and the clickable view so both can be released later.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class VideoItemListViewHolder_ViewBinding implements Unbinder {
    private VideoItemListViewHolder target;
    private View videoListContainerView;

    @UiThread
    public VideoItemListViewHolder_ViewBinding(final VideoItemListViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing or wrongly typed view fails here, with the field name
        // in the message, rather than later as a null.
        target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoInfo = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoInfo'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.video_list_container, "field 'videoListContainer' and method 'onViewClicked'");
        target.videoListContainer = Utils.castView(view, R.id.video_list_container, "field 'videoListContainer'", RelativeLayout.class);
        videoListContainerView = view;
        // ButterKnife's DebouncingOnClickListener ignores a rapid repeat click, so one tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.tvDownloadInfo = Utils.findRequiredViewAsType(source, R.id.tv_download_info, "field 'tvDownloadInfo'", TextView.class);
        target.tvVideoProgress = Utils.findRequiredViewAsType(source, R.id.tv_video_progress, "field 'tvVideoProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        VideoItemListViewHolder target = this.target;
        // target is cleared first, so a second unbind throws instead of running again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlayState = null;
        target.tvVideoTitle = null;
        target.tvVideoInfo = null;
        target.videoListContainer = null;
        target.tvDownloadInfo = null;
        target.tvVideoProgress = null;
        // The click listener is removed so the view no longer calls back into the released holder.
        videoListContainerView.setOnClickListener(null);
        videoListContainerView = null;
    }
}
