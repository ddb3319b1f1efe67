/*
 * Callbacks for a test paper screen: page selection, refresh, begin and cancel.
 */
package com.tellenix.ixbebex.topic.daily;

interface TestPaperAction {
    void onSelectPage(int page);
    void onRefresh();
    void onBegin();
    void onCancel();
}
