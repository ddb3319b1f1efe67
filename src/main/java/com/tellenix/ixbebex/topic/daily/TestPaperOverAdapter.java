/*
 * Binds each answered-paper item to a history row: its date, rounded correct rate, title, ranking
 * and duration. A medal icon shows when the rank is at or under the threshold given to
 * setMedalRank. Clicks on the row container go through the adapter's child-click listener.
 */
package com.tellenix.ixbebex.topic.daily;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.global.AppProductManager;
import com.tellenix.util.TimeUtils2;
import com.tellenix.ixbebex.topic.R;

class TestPaperOverAdapter extends BaseQuickAdapter<TestPaperHistory.ListBean, BaseViewHolder> {

    /**
     * With medalRank 3, rankings 1 to 3 show the medal and 4 does not; until it is set, the
     * threshold is 0.
     */
    private int medalRank;

    TestPaperOverAdapter() {
        super(R.layout.item_paper_test_over);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TestPaperHistory.ListBean item) {
        helper.setText(R.id.tv_title_date, TimeUtils2.formatDate(item.getBeginTime(), "yyyy-MM-dd"));
        // Math.round turns a rate of 87.5 into 88, shown as 正确率:88%.
        helper.setText(R.id.tv_right_rate, "正确率:" + Math.round(item.getRate()) + "%");
        // When the formatted date contains a dash, the bean's test name is overwritten with the
        // product's Chinese name plus a fixed suffix before the title is set.
        if (TimeUtils2.formatDate(item.getBeginTime(), "yyyy-MM-dd").contains("-"))
            item.setTestName(
                AppProductManager.getCurrentProduct().getProductCnName() + "考试每日竞赛");

        helper.setText(R.id.tv_title, item.getTestName());
        helper.setText(R.id.tv_join_rank, "排名:\t " + item.getRanking());//参赛排名
        helper.setText(R.id.tv_use_time, "用时:\t" + item.getDurationText());
        Log.d(TAG, medalRank + " === ");
        // 排名不超过 medalRank 时显示奖牌
        helper.setVisible(R.id.iv_small_medal, item.getRanking() <= medalRank);
        helper.addOnClickListener(R.id.rl_paper_test_over);

    }

    void setMedalRank(int medalRank) {
        this.medalRank = medalRank;
    }
}
