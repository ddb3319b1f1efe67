/*
 * Display and click behavior for one paper state: the label, the color and icon resources, the
 * highlight value, and the action run on a click.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;

public interface TestPaperState {
    String getStateText();

    int getTextColor();

    int getIconRes();

    int getHighlightColor();

    void onAction(Context context, TestPaperItemBean testPaperItembean);
}
