/*
 * Callback receiving the TestPaperBean the user picked.
 */
package com.tellenix.ixbebex.topic.daily;

public interface TestPaperSelectListener {

    void onTestPaperSelected(TestPaperBean bean);
}
