/*
 * Callbacks a history screen implements to show history as a list, an empty state, an error,
 * loading progress or a state layout.
 */
package com.tellenix.ixbebex.topic.daily;

import com.oblelio.views.StateFrameLayout;

import java.util.List;

public interface TestPaperHistoryView {

    void showHistoryList(List<TestPaperHistory.ListBean> listList);

    void showHistoryEmpty();

    void showHistoryError();

    void showHistoryLoading(boolean show);

    void setHistoryViewState(StateFrameLayout.ViewState viewState);

    void showHistory(TestPaperHistory testPaperBean);
}
