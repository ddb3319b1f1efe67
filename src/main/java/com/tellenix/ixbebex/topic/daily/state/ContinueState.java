/*
 * Supplies the 继续 label in light gray with the blue oval icon and the primary highlight color. Its
 * action starts the training screen through DailyTrainingPerformer.start with the whole item, as
 * the not-started, participating and submit states also do.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.daily.DailyTrainingPerformer;
import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;
import com.sytatia.escode.R;

public class ContinueState implements TestPaperState {
    @Override
    public String getStateText() {
        return "继续";
    }

    @Override
    public int getTextColor() {
        return R.color.TextColorLightGray;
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
