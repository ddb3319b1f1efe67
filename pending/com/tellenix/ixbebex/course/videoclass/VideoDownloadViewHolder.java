/*
 * Renders one row of a video download list: a numbered title, the duration, a selection checkbox,
 * and a status icon or circular progress that reflect the video's VideoDownloadInfo. bind stores
 * the video and fills every part. refresh re-applies the download state for the stored video.
 * updateDownloadState grays the row when the video lacks the download role; when the role is
 * present, the row returns to the text colors captured in the constructor.
 */
package com.tellenix.ixbebex.course.videoclass;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.bean.VideoClass;
import com.tellenix.enumerate.DownloadStatus;
import com.tellenix.util.TimeUtil;
import com.tellenix.video.model.VideoDownloadInfo;
import com.tellenix.view.CircleProgressBar;
import com.sytatia.escode.R;

public class VideoDownloadViewHolder extends BaseViewHolder {
    @BindView(R.id.ll_video_list_item)
    View mLlVideoItem;
    @BindView(R.id.tv_centre)
    TextView mTvCentre;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_file_size)
    TextView mTvTime;
    @BindView(R.id.cb_select)
    AppCompatCheckBox cbSelected;
    CircleProgressBar progressBar;
    private VideoClass.Video video;
    private ColorStateList mCentreColors;
    private ColorStateList mTimeColors;

    public VideoDownloadViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_download_item, parent, false));
        ButterKnife.bind(this, itemView);
        progressBar = itemView.findViewById(R.id.download_progress);
        // Captured before any graying so updateDownloadState can restore the layout's own colors;
        // without this, a recycled holder that last showed a grayed video would keep the gray.
        mCentreColors = mTvCentre.getTextColors();
        mTimeColors = mTvTime.getTextColors();
    }

    /**
     * The progress ring and the status icon are shown as alternatives, never both.
     */
    private void setProgressVisible(boolean visibility) {
        progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mIvStatus.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    private void updateStatus(VideoDownloadInfo videoDownloadInfo) {
        switch (videoDownloadInfo.getDownloadStatus()) {
            case Waiting:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.anim_download_btn_waiting);
                // The waiting drawable is started only if it is an AnimationDrawable.
                startStatusAnimation(mIvStatus);
                break;
            case Downloading:
                setProgressVisible(true);
                progressBar.setTag(videoDownloadInfo.getVideoId());
                progressBar.setProgress(videoDownloadInfo.getProgress());
                break;
            case Paused:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.ic_resume);
                break;
            case Finished:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.ic_download_finish);
                break;
            case Error:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.ic_redownload);
                break;
            case Canceled:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.ic_download);
                break;
        }
    }

    private void startStatusAnimation(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }

    }

    /**
     * Does nothing until bind has stored a video.
     */
    public void refresh() {
        if (video != null) {
            updateDownloadState(video);
        }
    }

    public void bind(int position, VideoClass.Video video) {
        this.video = video;
        // Numbering starts at 1, so position 0 with the title "Intro" shows "1.Intro".
        mTvCentre.setText(position + 1 + "." + video.getTitle());
        updateDownloadState(video);
        // A duration of 0 hides the time line entirely.
        if (video.getDurationv2() == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText("时长:" + TimeUtil.formatDuration(video.getDurationv2()));
        }

        // The checkbox is offered only for videos with no download info or a canceled one;
        // INVISIBLE rather than GONE keeps the row layout from shifting.
        cbSelected.setVisibility(video.videoDownloadInfo != null && video.videoDownloadInfo.getDownloadStatus() != DownloadStatus.Canceled ? View.INVISIBLE : View.VISIBLE);
        // Selection is shown through setSelected on the checkbox and both texts, not through the
        // checkbox's checked state.
        cbSelected.setSelected(video.isSelected);
        mTvCentre.setSelected(video.isSelected);
        mTvTime.setSelected(video.isSelected);

    }


    /**
     * 如果没有权限，则不显示下载按钮
     */
    void updateDownloadState(VideoClass.Video video) {
        // The gray replaces the current colors outright, so the other branch relies on the colors
        // captured at construction to undo it.
        if (!video.haveDownloadRole()) {
            mIvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mTvCentre.setTextColor(Color.parseColor("#b5b5b5"));
            mTvTime.setTextColor(Color.parseColor("#b5b5b5"));

        } else {
            mTvCentre.setTextColor(mCentreColors);
            mTvTime.setTextColor(mTimeColors);
            // When the video has the role but no download info, neither the icon nor the ring
            // shows.
            if (video.videoDownloadInfo != null) {
                updateStatus(video.videoDownloadInfo);
            } else {
                mIvStatus.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

}
