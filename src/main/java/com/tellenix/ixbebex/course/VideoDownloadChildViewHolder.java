/*
 * Row view for one downloaded video in a download list. setVideoInfo stores the
 * DownloadedVideoInfo, and bindView then fills the title, an asynchronously loaded cover image,
 * the watch progress, the selection radio button and a line combining duration and file size.
 * Views are bound through ButterKnife in the constructor.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.ui.viewholder.BaseSimpleViewHolder;
import com.tellenix.util.TimeUtils2;
import com.tellenix.ixbebex.course.video.model.CCVideoBean;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.util.VideoInfoDownloader;
import com.sytatia.escode.R;

public class VideoDownloadChildViewHolder extends BaseSimpleViewHolder {
    @BindView(R.id.cb_select)
    ImageView mCheckBox;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_video_desc)
    TextView mTvVideoDesc;
    @BindView(R.id.tv_play_progress)
    TextView mTvPlayProgress;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    private DownloadedVideoInfo videoInfo;

    public VideoDownloadChildViewHolder(Context context) {
        super(context);
        // Views must be bound here, right after the base class creates the root, because bindView
        // uses these fields.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void bindView() {
        // Precondition: setVideoInfo must be called before bindView, since videoInfo is read
        // without a null check.
        VideoDownloadInfo item = videoInfo.getDownloadInfo();
        mTvTitle.setText(item.getTitle());

        // Starts with the download record's duration; a saved play record further down replaces
        // it.
        long duration = item.getDuration();
        // 加载封面
        VideoInfoDownloader.getInstance(mCheckBox.getContext())
                .loadVideoInfo(mCheckBox, videoInfo.getVideoId(), new VideoInfoDownloader.VideoInfoCallback() {
                    @Override
                    public void onStart(String s) {
                    }

                    @Override
                    public void onError(String s) {
                    }

                    @Override
                    public void onLoaded(CCVideoBean ccVideoBean, String s) {
                        // The callback arrives later and may find the views already cleared by
                        // unbind, so it returns instead of loading.
                        if (mIvImage == null) return;
                        Picasso.with(mIvImage.getContext())
                                .load(ccVideoBean.getImage())
                                .placeholder(R.drawable.place_download_video_image)
                                .error(R.drawable.place_download_video_image)
                                .into(mIvImage);
                        // Tags the view with the URL that was loaded.
                        mIvImage.setTag(ccVideoBean.getImage());
                    }
                });

        VideoPlayInfoBean videoPlayInfoBean = videoInfo.getVideoPlayInfoBean();
        // With a play record, the row shows "played to" the saved position in the normal state.
        // Without one, it shows "not watched" and sets the view to selected.
        if (videoPlayInfoBean != null) {
            duration = videoPlayInfoBean.getDuration();
            mTvPlayProgress.setText("播放至" + TimeUtils2.formatMillisDuration(videoPlayInfoBean.getPosition()));
            mTvPlayProgress.setSelected(false);
        } else {
            mTvPlayProgress.setText("未观看");
            mTvPlayProgress.setSelected(true);
        }

        // isShow controls whether the radio button appears at all, and isCheck sets its state even
        // while it is hidden.
        rbCheck.setVisibility(videoInfo.isShow ? View.VISIBLE : View.GONE);
        rbCheck.setChecked(videoInfo.isCheck);

        // Produces text such as "12:30 | 45MB", using the duration chosen above, so a played video
        // shows the play record's duration.
        String desc = String.format("%s | %s",
                TimeUtils2.formatMillisDuration(duration),
                item.getFielSizeDesc(mTvVideoDesc.getContext()));
        mTvVideoDesc.setText(desc);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_downloaded_new;
    }

    /**
     * Only stores the reference; the caller must call bindView afterwards for the row to update.
     */
    public void setVideoInfo(DownloadedVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
