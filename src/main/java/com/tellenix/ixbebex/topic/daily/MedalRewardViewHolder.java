/*
 * Renders one row of a prize list: the requirement text followed by the prize description coloured
 * red. The first row also gets a fixed prefix and a date in front. setPrizeInfo must be called
 * before bindData, which reads the prize, position and date it stores.
 */
package com.tellenix.ixbebex.topic.daily;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenix.contract.util.FormatUtil;
import com.tellenix.ui.viewholder.RecyclerDataViewHolder;
import com.sytatia.escode.R;

public class MedalRewardViewHolder extends RecyclerDataViewHolder {


    @BindView(R.id.tv_subs)
    TextView tvSubs;
    private TestPaperBean.PrizesBean prize;
    private String firstDate;
    private int position;


    public MedalRewardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData() {
        SpannableStringBuilder requireSum =
                SpannableStringBuilder.valueOf(context.getString(R.string.getRewardRequire, prize.getRequire()));
        requireSum.append(
                FormatUtil.applyColorSpan(prize.getPrizeDesc(), context.getResources().getColor(R.color.textColorBigRed)));

        if (position==0){
            // Only row 0 gets the prefix, inserted at index 0 so it comes before the requirement
            // text.
            requireSum.insert(0,"每日竞赛结束当天,"+firstDate);
        }
        tvSubs.setText(requireSum);
    }

    public void setPrizeInfo(int position, TestPaperBean.PrizesBean prizesBean, String date) {
        this.firstDate = date;
        this.position = position;
        this.prize = prizesBean;
    }
}
