/*
 * Lets the viewer pick a picture quality and a playback source from two horizontal lists in one
 * popup. initViews creates a QualityAdapter and a SourceAdapter, attaches each to its
 * RecyclerView, and forwards item taps to a SettingSelectListener with the tapped item and its
 * position. setData fills both lists, and updateSourceSelection moves the isSelect flag among the
 * source entries when the caller asks.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.pojo.QualityInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.adapter.QualityAdapter;
import com.tellenix.bokecc_live_new.adapter.SourceAdapter;
import com.tellenix.bokecc_live_new.base.BasePopupWindow;
import com.tellenix.bokecc_live_new.base.PopupAnimations;
import com.tellenix.bokecc_live_new.module.SourceEntity;

import java.util.List;

/**
 * 横屏时画质，线路设置弹窗
 */
public class LiveSettingMoreLandscapePopup extends BasePopupWindow {

    QualityAdapter qualityAdapter;
    SourceAdapter sourceAdapter;
    /**
     * Receives quality and source taps; while it is null, taps do nothing.
     */
    private SettingSelectListener listener;
    RecyclerView qualityRecyclerView;
    RecyclerView sourceRecyclerView;

    public LiveSettingMoreLandscapePopup(Context context) {
        super(context);
    }

    public  LiveSettingMoreLandscapePopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected int getLayoutResId() {
        return  R.layout.live_more_setting_layout;
    }

    @Override
    protected Animation getShowAnimation() {
        return PopupAnimations.showAnimation();
    }

    @Override
    protected Animation getDismissAnimation() {
        return PopupAnimations.dismissAnimation();
    }

    @Override
    protected void initViews() {
        qualityAdapter = new QualityAdapter();
        sourceAdapter = new SourceAdapter();
        qualityRecyclerView = (RecyclerView) findViewById(R.id.quality_recyclerview);
        sourceRecyclerView = (RecyclerView) findViewById(R.id.source_recyclerview);

        // Each RecyclerView gets its own LinearLayoutManager, since one layout manager can be
        // attached to only one RecyclerView; both lists scroll horizontally.
        LinearLayoutManager qualityManager = new LinearLayoutManager(context);
        qualityManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager sourceManager = new LinearLayoutManager(context);
        sourceManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.qualityRecyclerView.setLayoutManager(qualityManager);
        this.sourceRecyclerView.setLayoutManager(sourceManager);
        this.qualityRecyclerView.setAdapter(this.qualityAdapter);
        this.sourceRecyclerView.setAdapter(this.sourceAdapter);

        qualityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps neither dismiss the popup nor change any selection here; the item comes
                // from getItem(position), so position indexes the list last passed to setData.
                if(listener != null) {
                    listener.onQualitySelected(qualityAdapter.getItem(position), position);
                }

            }
        });
        sourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(listener != null) {
                    listener.onSourceSelected(sourceAdapter.getItem(position),position);
                }
            }
        });

    }

    /**
     * Replaces the contents of both adapters; setNewData makes each list that adapter's data and
     * refreshes its view.
     */
    public void setData(List<QualityInfo> qualityList, List<SourceEntity> sourceList) {
        qualityAdapter.setNewData(qualityList);
        sourceAdapter.setNewData(sourceList);
    }

    public void setOnSelectListener(SettingSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets isSelect true on the entry at index and false on every other, then rebinds the list.
     * With three sources and index 1, the flags become false, true, false; an index outside the
     * list clears them all.
     */
    public void updateSourceSelection(int index) {
        for (int i = 0; i < sourceAdapter.getData().size(); i ++) {
            sourceAdapter.getData().get(i).isSelect = i == index;
        }
        sourceAdapter.notifyDataSetChanged();
    }

    public interface  SettingSelectListener {

        /**
         * pos is the adapter position of the tapped source entry.
         */
        void onSourceSelected(SourceEntity source, int pos);

        void onQualitySelected(QualityInfo quality, int pos);
    }
}
