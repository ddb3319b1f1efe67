/*
 * Portrait settings panel that lets the viewer pick a playback quality and a video source, each
 * from its own horizontal list. initViews creates the two adapters and attaches them to their
 * lists. It also forwards each item click, with its position, to the listener given to
 * setOnItemSelectListener; clicks are ignored while no listener is set. setData replaces the
 * contents of both lists. setSelectedSource flags one source as selected and redraws the list. The
 * cancel button only dismisses the panel.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.adapter.QualityAdapter;
import com.tellenix.bokecc_live_new.adapter.SourceAdapter2;
import com.tellenix.bokecc_live_new.base.PopupAnimations;
import com.tellenix.bokecc_live_new.module.SourceEntity;

import java.util.List;

/**
 * 视频播放 多功能弹窗
 */

public class SettingMorePortraitPopup extends com.tellenix.bokecc_live_new.base.BasePopupWindow {

    RecyclerView qualityRecyclerView, sourceRecyclerView;
    QualityAdapter qualityAdapter;
    SourceAdapter2 sourceAdapter;
    /**
     * Stays null until setOnItemSelectListener is called; the click handlers check it before use.
     */
    private SourceQualityListener listener;

    public SettingMorePortraitPopup(Context context) {
        super(context);
    }

    public SettingMorePortraitPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_more_portait;
    }

    @Override
    protected Animation createInAnimation() {
        return PopupAnimations.panelInAnimation();
    }

    @Override
    protected Animation createOutAnimation() {
        return PopupAnimations.panelOutAnimation();
    }

    @Override
    protected void initViews() {
        // The adapters exist only after this runs, so setData and setSelectedSource must not be
        // called before initViews.
        qualityAdapter = new QualityAdapter();
        sourceAdapter = new SourceAdapter2();
        qualityRecyclerView = (RecyclerView) findViewById(R.id.quality_recyclerview);
        sourceRecyclerView = (RecyclerView) findViewById(R.id.source_recyclerview);
        ((Button) findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each list gets its own manager, because a LinearLayoutManager can be attached to only
        // one RecyclerView at a time.
        LinearLayoutManager qualityManager = new LinearLayoutManager(context);
        qualityManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager sourceManager = new LinearLayoutManager(context);
        sourceManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        qualityRecyclerView.setLayoutManager(qualityManager);
        sourceRecyclerView.setLayoutManager(sourceManager);
        qualityRecyclerView.setAdapter(qualityAdapter);
        sourceRecyclerView.setAdapter(sourceAdapter);
        qualityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // Passes the clicked item together with its index; selection marking is left
                    // to the listener, for example through setSelectedSource.
                    listener.onQualitySelected(qualityAdapter.getItem(position), position);
                }
            }
        });

        sourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onSourceSelected(sourceAdapter.getItem(position), position);
                }
            }
        });
    }

    /**
     * Both lists are replaced as a whole; passing a new list for one of them discards the old
     * entries, including any isSelect flags already set.
     */
    public void setData(List<QualityInfo> qualityList, List<SourceEntity> sourceList) {
        qualityAdapter.setNewData(qualityList);
        sourceAdapter.setNewData(sourceList);

    }

    public void setOnItemSelectListener(SourceQualityListener listener) {
        this.listener = listener;
    }

    public void setSelectedSource(int position) {
        // Sets the flag on every entry, so at most one source ends up selected. For three sources
        // and position 1 the flags become false, true, false; a position outside the range, such
        // as -1, clears them all.
        for (int i = 0; i < sourceAdapter.getData().size(); i++) {
            sourceAdapter.getData().get(i).isSelect = (i == position);
        }
        // A full refresh is used because up to two rows change: the old selection and the new one.
        sourceAdapter.notifyDataSetChanged();
    }

    public interface SourceQualityListener {

        void onSourceSelected(SourceEntity item, int position);

        void onQualitySelected(QualityInfo item, int position);
    }
}
