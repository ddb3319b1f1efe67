/*
 * Shows one video's title as a child row and reports taps on the row to a listener supplied by the
 * caller. The constructor binds tvTitle and rlLayout through ButterKnife against BaseHolder's root
 * view, setVideo stores the item, and refreshView draws it. setVideo must therefore be called
 * before refreshView, or video.title dereferences null.
 */
package com.tellenix.ixbebex.course.mycourse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.bean.watchwithstudy.WatchWithStudyBean;
import com.tellenix.ui.viewholder.BaseHolder;
import com.tellenix.ixbebex.course.R;
import com.tellenix.ixbebex.course.R2;

public class WatchWithStudyChildrenHolder extends BaseHolder {
    private final OnVideoClickListener listener;
    private WatchWithStudyBean.ListBean.CharpterListBean.VideoBean video;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_layout)
    RelativeLayout rlLayout;

    public WatchWithStudyChildrenHolder(Context context, OnVideoClickListener listener) {
        super(context);
        ButterKnife.bind(this, getRootView());
        this.listener = listener;
    }

    @Override
    public void refreshView() {
        tvTitle.setText(video.title);

        rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and then taps are ignored. The video is read from the
                // field at tap time, so a later setVideo changes what is reported.
                if (listener != null) {
                    listener.onVideoClick(video);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.viewholder_watchwithstudy_children;
    }

    public void setVideo(WatchWithStudyBean.ListBean.CharpterListBean.VideoBean videoBean) {
        this.video = videoBean;
    }

    public interface OnVideoClickListener {
        void onVideoClick(WatchWithStudyBean.ListBean.CharpterListBean.VideoBean video);
    }
}
