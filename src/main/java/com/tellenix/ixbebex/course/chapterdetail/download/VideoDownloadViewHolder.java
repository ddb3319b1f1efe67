/*
 * Draws one row of the download list: a numbered title, the duration, a pick box, and either a
 * status icon or a circular progress bar. bind sets everything from a video and remembers it, so
 * refresh can redraw only the status views later. updateStatusViews greys out rows without
 * download role and otherwise hands the download state to bindStatus. The original text colours
 * are saved at construction because holders are reused between videos.
 */
package com.tellenix.ixbebex.course.chapterdetail.download;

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
import com.tellenix.util.TimeUtils2;
import com.tellenix.view.CircleProgressBar;
import com.tellenix.ixbebex.course.chapterdetail.VideoClass;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.sytatia.escode.R;

public class VideoDownloadViewHolder extends BaseViewHolder {

    @BindView(3786)
    View mLlVideoItem;
    @BindView(4202)
    TextView mTvCentre;
    @BindView(3718)
    ImageView mIvStatus;
    @BindView(4243)
    TextView mTvTime;

    @BindView(3482)
    AppCompatCheckBox cbSelected;

    /**
     * Looked up by id in the constructor rather than bound by annotation.
     */
    CircleProgressBar progressBar;
    private VideoClass.Video video;
    /**
     * Saved before any colour change, so a reused holder that was greyed for a video without role
     * gets its normal colours back when it shows another video.
     */
    private ColorStateList centreTextColors;
    private ColorStateList timeTextColors;

    public VideoDownloadViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_download_item, parent, false));
        ButterKnife.bind(this, itemView);
        centreTextColors = mTvCentre.getTextColors();
        timeTextColors = mTvTime.getTextColors();

        progressBar = itemView.findViewById(R.id.download_progress);
    }

    /**
     * The status icon and the progress bar take turns: exactly one is visible after this call.
     */
    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        mIvStatus.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void bindStatus(final VideoDownloadInfo item) {
        switch (item.getDownloadStatus()) {
            case Waiting:
                setProgressVisible(false);
                mIvStatus.setImageResource(R.drawable.anim_download_btn_waiting);
                startIconAnimation(mIvStatus);
                break;
            case Downloading:
                setProgressVisible(true);
                // The bar is tagged with the video id and shows the progress value from the
                // download info.
                progressBar.setTag(item.getVideoId());
                progressBar.setProgress(item.getProgress());
                break;
            case Paused:
            case Canceled:
                setProgressVisible(false);
                // Paused shows the resume icon; Canceled shows the plain download icon.
                mIvStatus.setImageResource(item.getDownloadStatus() == DownloadStatus.Paused ? R.drawable.ic_resume : R.drawable.ic_download);
                break;
			case Finished:
				setProgressVisible(false);
				mIvStatus.setImageResource(R.drawable.ic_download_finish);
				break;
            case Error:
                setProgressVisible(false);
				mIvStatus.setImageResource(R.drawable.ic_redownload);
                break;
        }
    }

    private void startIconAnimation(ImageView img) {
        Drawable drawable = img.getDrawable();
        // instanceof is false for null, so a missing drawable or a still image is simply left
        // alone.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public void refresh() {
        // Before the first bind there is no video to redraw.
        if (video == null) {
            return;
        }
        updateStatusViews(video);


    }

    public void bind(int pos, VideoClass.Video data) {
        this.video = data;
        // pos is zero-based, so position 2 with the title Intro shows 3.Intro.
        mTvCentre.setText((pos + 1) + "." + data.getTitle());
        updateStatusViews(data);
        // A zero duration hides the time line instead of showing a zero length.
        if (data.getDurationv2() == 0) {
            mTvTime.setVisibility(View.GONE);
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText("时长:" + TimeUtils2.formatHoursMinutesSeconds(data.getDurationv2()));
        }
        VideoDownloadInfo downloadInfo = data.videoDownloadInfo;
        // Shown only when the video has no download info or a canceled download, the same rule the
        // fragment uses for pickable videos. INVISIBLE keeps the box's space so titles stay
        // aligned.
        cbSelected.setVisibility(downloadInfo == null || downloadInfo.getDownloadStatus() == DownloadStatus.Canceled ? View.VISIBLE : View.INVISIBLE);
        // The box and both texts take the selected state from isSelected.
        cbSelected.setSelected(data.isSelected);
        mTvCentre.setSelected(data.isSelected);
        mTvTime.setSelected(data.isSelected);
    }

    void updateStatusViews(VideoClass.Video data) {
        // Videos without download role show no icon or bar and use grey text, then return early so
        // no download state is drawn.
        if (!data.haveDownloadRole()) {
            mIvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mTvCentre.setTextColor(Color.parseColor("#b5b5b5"));
            mTvTime.setTextColor(Color.parseColor("#b5b5b5"));
            return;
        }
        mTvCentre.setTextColor(centreTextColors);
        mTvTime.setTextColor(timeTextColors);

        VideoDownloadInfo item = data.videoDownloadInfo;
        if (item != null) {
            bindStatus(item);
        } else {
            // A video with no download info shows neither an icon nor a bar.
            mIvStatus.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
