/*
 * Header row for one chapter in the downloaded-video list. setChapter stores the chapter and
 * whether it is expanded, and bindView shows the chapter name, a down arrow when expanded or a
 * right arrow when collapsed, and the chapter's selection radio button.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.ui.viewholder.BaseSimpleViewHolder;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedChapter;
import com.sytatia.escode.R;

public class VideoDownloadParentViewHolder extends BaseSimpleViewHolder {
    @BindView(R.id.tv_chapter_name)
    TextView tvChapterName;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;

    private VideoDownloadedChapter chapter;
    private boolean expanded;

    public VideoDownloadParentViewHolder(Context context) {
        super(context);
        // Binding here, before any bindView call, fills the annotated fields from the inflated
        // root.
        ButterKnife.bind(this, getRootView());
    }

    @Override
    public void bindView() {
        tvChapterName.setText(chapter.getChapterName());
        // The arrow reflects only the flag passed to setChapter; this class never changes the
        // flag, so the caller tracks expansion.
        if (expanded) {
            ivRight.setImageResource(R.drawable.ic_arrow_down_download);
        } else {
            ivRight.setImageResource(R.drawable.ic_arrow_right_download);
        }

        // isShow controls whether the radio button is visible, and isCheck sets its checked state
        // whether or not it is visible.
        rbCheck.setVisibility(chapter.isShow() ? View.VISIBLE : View.GONE);
        rbCheck.setChecked(chapter.isCheck());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_download_parent;
    }

    /**
     * Precondition: call this before bindView, since bindView reads chapter without a null check.
     */
    public void setChapter(VideoDownloadedChapter chapter, boolean expand) {
        this.chapter = chapter;
        this.expanded = expand;
    }
}
