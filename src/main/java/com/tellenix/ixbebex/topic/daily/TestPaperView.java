/*
 * Callbacks the presenter drives for the daily paper screen: paper list, empty and error states,
 * loading, state layout, paper info and the top summary with seven-day data.
 */
package com.tellenix.ixbebex.topic.daily;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

public interface TestPaperView {
    void showPapers(List<TestPaperBean.ListBean> list);

    void showEmpty();

    void showListError();

    void showLoading(boolean show);

    void setViewState(StateFrameLayout.ViewState viewState);

    void showPaperInfo(TestPaperBean testPaperBean);

    void showTopView(String sum, String percentage, List<TestPaperHistory.SevenDayBean> sevenDay, List<TestPaperHistory.ListBean> list);

    void showTopError(boolean isError);
}
