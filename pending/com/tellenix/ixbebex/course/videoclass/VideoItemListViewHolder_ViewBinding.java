/*
 * Connects VideoItemListViewHolder to its row layout. The constructor finds the play icon, title,
 * duration text, row container, download label and progress text in source, assigns them, and
 * fails if one is missing or of the wrong type. Clicks on the container are forwarded to
 * onViewClicked, and unbind clears the six fields and the listener.
 */
package com.tellenix.ixbebex.course.videoclass;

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

    private View videoListClickView;


    @UiThread
    public VideoItemListViewHolder_ViewBinding(VideoItemListViewHolder target, View source) {
        this.target = target;


        target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'ivPlayState'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvVideoInfo = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoInfo'", TextView.class);
        // One lookup feeds both the field and the click handler, and the view is kept so unbind
        // can detach the listener.
        View view = Utils.findRequiredView(source, R.id.video_list_container, "field 'videoListContainer' and method 'onViewClicked'");
        target.videoListContainer = Utils.castView(view, R.id.video_list_container, "field 'videoListContainer'", RelativeLayout.class);
        this.videoListClickView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
        // been handled on the main thread, so a double tap selects the video once.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Setting target to null before the clearing makes a repeated unbind throw rather than run
        // twice.
        this.target = null;

        target.ivPlayState = null;
        target.tvVideoTitle = null;
        target.tvVideoInfo = null;
        target.videoListContainer = null;
        target.tvDownloadInfo = null;
        target.tvVideoProgress = null;

        // Removing the listener stops the view from calling back into a holder whose fields are
        // now null.
        videoListClickView.setOnClickListener(null);
        videoListClickView = null;
    }
}
