/*
 * Adds a first-page history load to the inherited paper actions.
 */
package com.tellenix.ixbebex.topic.daily;

interface HistoryPresenter extends TestPaperAction {
    /**
     * 加载第一页的数据
     */
    void loadFirstPage();
}
