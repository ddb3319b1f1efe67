/*
 * Shows one video in the chapter's playlist. setData stores the video and the index of the playing
 * video, and onBind then fills in the numbered title, play icon, watch progress, duration and a
 * downloaded label from them. A tap on the row container reports the adapter position and the
 * video's polyvId to the registered OnItemClickListener.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.c_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellenix.bean.VideoClass;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.ui.viewholder.BaseRecyclerViewHolder;
import com.tellenix.util.TimeUtil;
import com.sytatia.escode.R;

public class VideoItemListViewHolder extends BaseRecyclerViewHolder {
    /* 视频有关的数据 */
    private VideoClass.Video video;
    /**
     * Compared with getAdapterPosition in onBind to decide which row is highlighted.
     */
    private int playingPosition;//当前正在播放的课程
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

    public VideoItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void setDuration(long duration) {
        // A duration of 0 shows "----" instead of a time.
        if (duration == 0) {
            tvVideoInfo.setText("----");
        } else {
            String formattedTime = TimeUtil.formatDuration(duration);
            tvVideoInfo.setText("时长:" + formattedTime + "\t");
        }
    }


    @Override
    public void onBind() {
        // Requires setData first, because video is dereferenced here; the number shown is the
        // adapter position plus one.
        tvVideoTitle.setText(getAdapterPosition() + 1 + "." + video.getTitle());
        //正在播放的标题更改
        if (getAdapterPosition() == playingPosition) {
            tvVideoTitle.setSelected(true);
            tvVideoInfo.setSelected(true);
            tvVideoProgress.setSelected(true);
            Drawable wrappedDrawable = ivPlayState.getResources().getDrawable(R.drawable.icon_video_list_play);
            wrappedDrawable = c_2.r(wrappedDrawable);
            ivPlayState.setImageDrawable(wrappedDrawable);
        } else {
            tvVideoTitle.setSelected(false);
            tvVideoInfo.setSelected(false);
            tvVideoProgress.setSelected(false);
            ivPlayState.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_video_list_not_star));
        }

        updateProgress();
        setDuration(video.getDurationv2());
        updateDownloadInfo();

    }

    public void updateProgress() {
        // 0 leaves the text empty, 100 shows the finished label, and any other value shows the
        // percent, so 42 becomes "已播:42%".
        if (video.progress == 0) {
            tvVideoProgress.setText(null);
        } else if (video.progress == 100) {
            tvVideoProgress.setText("已播完");
        } else {
            tvVideoProgress.setText("已播:" + video.progress + "%");
        }

    }

    /**
     * 当前播放的课程position
     */
    public void setData(VideoClass.Video video, int chooseVideoPosition) {
        this.video = video;
        this.playingPosition = chooseVideoPosition;
    }


    public void updateDownloadInfo() {
        // The label appears only for a Finished download; no download info or any other status
        // hides it.
        if (video.videoDownloadInfo != null
                && video.videoDownloadInfo.getDownloadStatus() == DownloadStatus.Finished) {
            tvDownloadInfo.setVisibility(View.VISIBLE);
        } else {
            tvDownloadInfo.setVisibility(View.GONE);
        }
    }


    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @OnClick(R.id.video_list_container)
    public void onViewClicked() {
        // Without a listener the tap is ignored; VideoChapterFragment's listener writes the id
        // into selectedVideoId.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getAdapterPosition(), video.getPolyvId());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String polyvId);
    }
}
