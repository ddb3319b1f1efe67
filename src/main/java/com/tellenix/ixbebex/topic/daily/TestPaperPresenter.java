/*
 * Adds top-view, history and paper loading to TestPaperAction.
 */
package com.tellenix.ixbebex.topic.daily;

interface TestPaperPresenter extends TestPaperAction {

    void loadTopView();

    void loadHistory();

    void loadPapers();
}
