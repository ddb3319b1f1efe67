/*
 * Supplies the 未参赛 label in black with the not-joined icon and 0 as its highlight value. Like the
 * joined state, its action opens the review screen with only the paper's test id.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.daily.DailyTrainingReviewPerformer;
import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;
import com.sytatia.escode.R;

public class NotJoinedState implements TestPaperState {
    @Override
    public String getStateText() {
        return "未参赛";
    }

    @Override
    public int getTextColor() {
        return R.color.textColorBlack;
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_no;
    }

    @Override
    public int getHighlightColor() {
        return 0;
    }

    @Override
    public void onAction(Context context, TestPaperItemBean testPaperItembean) {
        DailyTrainingReviewPerformer.launch(context, testPaperItembean.getTestId());
    }
}
