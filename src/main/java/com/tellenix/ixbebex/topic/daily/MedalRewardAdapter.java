/*
 * Shows medal rewards in a RecyclerView. The constructor copies the given prizes, then removes
 * each stage-1 prize and joins their requirement texts into one string. Every remaining prize
 * becomes a row, bound with its position, its prize and that shared text.
 */
package com.tellenix.ixbebex.topic.daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;

import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 随升级获得奖励信息
 */
public class MedalRewardAdapter extends BaseRecyclerAdapter {

    private final Context context;
    private String requireText;
    /**
     * The adapter keeps its own list, so removing stage-1 prizes leaves the caller's list
     * unchanged.
     */
    private List<TestPaperBean.PrizesBean> prizes = new ArrayList<>();

    /**
     * prizes must not be null, since addAll throws on null. context is assigned before
     * buildRequireText because that method reads a string resource through it.
     */
    public MedalRewardAdapter(List<TestPaperBean.PrizesBean> prizes, Context context) {
        this.prizes.addAll(prizes);
        this.context = context;
        buildRequireText();
    }

    // 拼接 stage 为 1 的奖励要求文本，并将这些奖励移出列表
    private void buildRequireText() {
        requireText = "";
        if (prizes == null || prizes.isEmpty()) return;
        Iterator<TestPaperBean.PrizesBean> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            TestPaperBean.PrizesBean next = iterator.next();
            if (next.getStage() == 1) {
                // Texts are appended with no separator, so two stage-1 prizes give two formatted
                // requirements back to back.
                requireText += String.format(context.getString(R.string.getMedalRequire), next.getRequire(), next.getPrizeNum());
                iterator.remove();
            }
        }
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TestPaperBean.PrizesBean prizesBean = prizes.get(position);
        // The cast holds because onCreateViewHolder only creates MedalRewardViewHolder.
        MedalRewardViewHolder viewHolder = (MedalRewardViewHolder) holder;
        viewHolder.setPrizeInfo(position, prizesBean, requireText);
        viewHolder.bindData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_reward, parent, false);
        return new MedalRewardViewHolder(view);
    }

}
