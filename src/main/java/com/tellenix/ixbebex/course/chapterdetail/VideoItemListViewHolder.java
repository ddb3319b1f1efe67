/*
 * Draws one video row: a numbered title, the highlight and play icon for the selected row, the
 * duration, the playback progress, and a marker once the download has finished. bind stores the
 * video and the selected index, and bindData and both update methods read them, so bind must run
 * before any of them. A tap on the row reports the adapter position and polyvId to the listener.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.ui.viewholder.RecyclerDataViewHolder;
import com.tellenix.util.TimeUtils2;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

public class VideoItemListViewHolder extends RecyclerDataViewHolder {

    @BindView(R.id.iv_play_state)
    ImageView ivPlayState;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.tv_video_time)
    TextView tvVideoInfo;
    @BindView(R.id.video_list_container)
    RelativeLayout videoListContainer;
    @BindView(R.id.tv_download_info)
    TextView tvDownloadInfo;
    @BindView(R.id.tv_video_progress)
    TextView tvVideoProgress;

    private VideoClass.Video video;
    /**
     * Holds the adapter's selected index, not this row's own position. bindData compares it with
     * getAdapterPosition to decide the highlight.
     */
    private int position;


    private void showDuration(long mDuration) {
        // A zero duration is shown as a dash placeholder instead of a formatted time.
        if (mDuration == 0) {
            tvVideoInfo.setText("----");
        } else {
            String durationStr = TimeUtils2.formatHoursMinutesSeconds(mDuration);
            tvVideoInfo.setText("时长:" + durationStr + "\t");
        }
    }

    public VideoItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData() {
        // Titles are numbered from 1, so the row at position 0 shows "1." before its title.
        tvVideoTitle.setText((getAdapterPosition() + 1) + "." + video.getTitle());
        if (getAdapterPosition() == position) {
            tvVideoTitle.setSelected(true);
            tvVideoInfo.setSelected(true);
            tvVideoProgress.setSelected(true);
            // The selected row gets the play icon, and every other row gets the not-playing icon.
            Drawable maskPlay = ivPlayState.getResources().getDrawable(R.drawable.icon_video_list_play);
            maskPlay = DrawableCompat.wrap(maskPlay);
            ivPlayState.setImageDrawable(maskPlay);
        } else {
            tvVideoTitle.setSelected(false);
            tvVideoInfo.setSelected(false);
            tvVideoProgress.setSelected(false);
            ivPlayState.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_video_list_not_star));
        }
        updateProgress();
        showDuration(video.getDurationv2());
        updateDownloadStatus();
    }


    public void updateProgress() {
        int progress = video.progress;
        // Progress is a percentage. 0 clears the text, 100 shows the finished label, and any other
        // value, such as 42, is shown as 42%.
        if (progress == 0) {
            tvVideoProgress.setText(null);
        } else if (progress == 100) {
            tvVideoProgress.setText("已播完");
        } else {
            tvVideoProgress.setText("已播:" + (video.progress + "%"));
        }
    }

    public void bind(VideoClass.Video video, int position) {
        this.video = video;
        this.position = position;
    }

    public void updateDownloadStatus() {
        VideoDownloadInfo videoDownloadInfo = video.videoDownloadInfo;
        // The marker shows only when download info exists and its status is Finished. Missing info
        // or any other status hides it.
        if (videoDownloadInfo != null) {
            if (videoDownloadInfo.getDownloadStatus() == DownloadStatus.Finished) {
                tvDownloadInfo.setVisibility(View.VISIBLE);
            } else {
                tvDownloadInfo.setVisibility(View.GONE);
            }
        } else {
            tvDownloadInfo.setVisibility(View.GONE);
        }
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(int position, String polyvId);
    }

    private OnVideoClickListener listener;

    @OnClick(R.id.video_list_container)
    public void onViewClicked() {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onVideoClick(getAdapterPosition(), video.getPolyvId());
        }
    }
}
