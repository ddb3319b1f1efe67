/*
 * Binds each daily competition paper to a PaperTestItemView: its state, the begin date as
 * year-month-day, title, topic count and participant count.
 */
package com.tellenix.ixbebex.topic.daily;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.global.AppProductManager;
import com.tellenix.util.TimeUtils2;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.daily.state.TestPaperState;

import java.util.List;

class TestPaperListAdapter extends BaseQuickAdapter<TestPaperBean.ListBean, BaseViewHolder> {
    TestPaperListAdapter(List<TestPaperBean.ListBean> data) {
        super(R.layout.item_competition_info2, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TestPaperBean.ListBean item) {
        PaperTestItemView itemView = helper.getView(R.id.test_paper_item);

        TestPaperState viewState = item.getViewState(itemView.getContext());
        // A null state leaves whatever state the view already had.
        if (viewState != null) {
            itemView.setViewState(viewState);
        }
        String date = TimeUtils2.formatDate(item.getBeginTime(), "yyyy-MM-dd");
        // When the formatted date contains a dash, the bean's own name is overwritten with the
        // current product's Chinese name plus a fixed suffix, before setTitle reads it.
        if (date.contains("-")) {
            item.setTestName(AppProductManager.getCurrentProduct().getProductCnName() + "考试每日竞赛");
        }
        itemView.setDate(date);
        itemView.setTitle(item.getTestName());
        itemView.setTopicCount(item.getNumbers());
        itemView.setPeopleCount(item.getTotal());
    }
}
