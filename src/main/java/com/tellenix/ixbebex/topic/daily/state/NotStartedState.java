/*
 * Supplies the 未开始 label in black with the blue oval icon and the primary highlight color. Its
 * action starts the training screen with the full item. Only the label tells it apart from the
 * participating and submit states, which return the same values.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.daily.DailyTrainingPerformer;
import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;
import com.sytatia.escode.R;

public class NotStartedState implements TestPaperState {
    @Override
    public String getStateText() {
        return "未开始";
    }

    @Override
    public int getTextColor() {
        return R.color.textColorBlack;
    }

    @Override
    public int getIconRes() {
        return R.drawable.oval_blue;
    }

    @Override
    public int getHighlightColor() {
        return R.color.colorPrimary;
    }

    @Override
    public void onAction(Context context, TestPaperItemBean testPaperItembean) {
        DailyTrainingPerformer.start(context, testPaperItembean);
    }
}
